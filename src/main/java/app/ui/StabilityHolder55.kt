/*
 * An empty class whose only member is an empty companion object.
 */
package app.ui

internal class StabilityHolder55 {
    companion object
}
