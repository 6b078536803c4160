/*
 * Passes the nullable enabled flag to the sensor type checker on the dispatcher from
 * CoroutineDispatchers.getDefaultContext().
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import kotlinx.coroutines.withContext

internal suspend fun sensorTypeUpdateLambda(
    isEnabled: Boolean?,
    sensorTypeChecker: SensorTypeChecker
) {
    val dispatcher = CoroutineDispatchers.getDefaultContext()
    // withContext suspends until the setter finishes, then the caller resumes on its own context.
    withContext(dispatcher) {
        sensorTypeChecker.setPhoenixSensorEnabled(isEnabled)
    }
}
