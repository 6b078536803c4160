package app.ui

/**
 * The Health Connect state before the first one is known.
 */
object InitialHealthConnectState : HealthConnectState
