/*
 * An empty class whose only member is an empty companion object.
 */
package app.ui

internal class StabilityHolder27 {
    companion object
}
