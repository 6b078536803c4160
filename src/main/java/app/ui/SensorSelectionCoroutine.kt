package app.ui

// Yields EmptyArgs2.EMPTY unless the toggle is enabled.
suspend fun SensorSelectionCoroutine(
    isActive: Boolean, toggleState: ToggleState, iterative: StabilityMarker11,
): Any {
    if (toggleState.enabled) {
        return iterative
    } else {
        return EmptyArgs2.EMPTY
    }
}
