/*
 * Suspend callback that runs the sensor mismatch check only when it is passed true; false does
 * nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker

class SensorMismatchLambda(private val sensorMismatchChecker: SensorMismatchChecker) : suspend (Boolean) -> Unit {
    override suspend fun invoke(allowMismatch: Boolean) {
        if (allowMismatch) {
            sensorMismatchChecker.checkSensorMismatch()
        }
    }
}
