/*
 * Suspends to remove the sensor pairing through the alert scheduler's sensor type checker.
 */
package app.ui

class SensorPairingRemover(val alertScheduler: CoreCORAlertScheduler) {
    suspend fun invoke() {
        val sensorTypeChecker = alertScheduler.sensorTypeChecker
        sensorTypeChecker.removePairing()
    }
}
