/*
 * Declares an internal class whose only member is an empty companion object.
 */
package app.ui

internal class StabilityHolder53 {
    companion object
}
