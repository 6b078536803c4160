package app.ui

/**
 * Whether no sensor session runs for the given display state (none known yet, no sensor paired, or its session stopped,
 * ended or expired), as the glucose screen tells it: then a new sensor is to be inserted.
 */
fun isSensorEnded(displayState: UiStateBase?): Boolean =
    displayState == DefaultUiState || displayState is NotPairedDisplayState ||
        displayState is SessionStoppedDisplayState || displayState is SessionEndedDisplayState ||
        displayState is SensorExpiredDisplayState
