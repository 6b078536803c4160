/*
 * Declares a class whose only member is an empty companion object.
 */
package app.ui

class ConstantsHolder3 {
    companion object
}
