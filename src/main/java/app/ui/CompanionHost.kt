/*
 * Declares a class whose only member is an empty, unnamed companion object.
 */
package app.ui

class CompanionHost {
    companion object
}
