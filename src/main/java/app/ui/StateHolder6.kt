/*
 * Immutable UiMarker2 state wrapping a single EventDisplayItem.
 */
package app.ui

internal data class StateHolder6(
    val value: EventDisplayItem
) : UiMarker2
