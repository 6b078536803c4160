package app.ui

/**
 * Health Connect states without a status text: the health data service could not be started ([NONE]), or the app
 * holds none of the configured Health Connect permissions ([NOT_LINKED]).
 */
enum class HealthConnectStateWithPermissions : HealthConnectState {
    NONE,
    NOT_LINKED,
}
