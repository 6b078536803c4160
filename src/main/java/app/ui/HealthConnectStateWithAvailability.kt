package app.ui

/**
 * Whether the Health Connect app is installed, when the health data service gives no status: [HealthConnectState2].
 */
internal typealias HealthConnectStateWithAvailability = HealthConnectState2
