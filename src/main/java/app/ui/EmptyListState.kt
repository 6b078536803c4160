package app.ui

/**
 * The time-in-range result when there are no readings to count.
 */
object EmptyListState : ScreenMarker
