/*
 * Empty class with only an empty companion object and no state.
 */
package app.ui

@GeneratedMarker
class ComposeStabilityHolder2 {
    companion object
}
