/*
 * Declares an empty class whose only member is an unnamed companion object.
 */
package app.ui

class ConstantsHolder13 {
    companion object
}
