/*
 * Declares an empty class whose only member is an unnamed companion object.
 */
package app.ui

class ComposableStabilityHolder {
    companion object
}
