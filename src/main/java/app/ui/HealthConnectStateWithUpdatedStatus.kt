package app.ui

/**
 * The app is linked to Health Connect and the last sync completed; [statusText] tells when.
 */
data class HealthConnectStateWithUpdatedStatus(val statusText: String) : HealthConnectState
