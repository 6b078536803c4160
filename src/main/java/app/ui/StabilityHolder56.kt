/*
 * Empty class with only an empty companion object and no state.
 */
package app.ui

internal class StabilityHolder56 {
    companion object
}
