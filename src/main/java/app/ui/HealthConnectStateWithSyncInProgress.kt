package app.ui

/**
 * A sync with Health Connect is running; [statusText] says so.
 */
data class HealthConnectStateWithSyncInProgress(val statusText: String) : HealthConnectState
