/*
 * Decides whether the stored sensor's validity still holds by comparing the latest loaded sensor
 * type with the stored one. While the screen is resumed, it re-evaluates validity from the sensor
 * day count and persists the result.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SensorValidityLambda(
    val checker: SensorTypeChecker
) {
    suspend operator fun invoke(
        storedSensor: String?,
        storedValidity: Boolean?,
        uiState: UiStateBase
    ): Boolean? {
        // The sensor type is loaded on the IO dispatcher, and the rest of the method runs on the
        // caller's context.
        val latestSensor = withContext(CoroutineDispatchers.ioContext) {
            SensorTypeLoadLambda(checker).invoke()
        }
        if (latestSensor == storedSensor) {
            // saved sensor and latestSensor is same...so no need to evaluate...
            return true
        }

        val isResumed = Composables2.isResumed(uiState)
        if (storedSensor == null) {
            // without a stored sensor, a stale validity is cleared while the screen is not resumed
            if (!isResumed && storedValidity != null) {
                StringDecoder4.decode("", 0)
                checker.setStoredCorValidity(null)
                return null
            }
            return storedValidity
        }

        if (checker.appEnvironmentConfig.sensorProfiles.isEmpty()) {
            return storedValidity
        }
        // will check only if screen is resumed...
        if (!isResumed) return storedValidity

        val currentSensorDays = checker.calculateSensorDays(uiState.primaryValue)
        // A 15-day count is valid only if a 15-day profile exists; any other count, such as 10, is
        // accepted as valid.
        val isCorValid = if (currentSensorDays == 15L) {
            checker.hasG715DaysSensorProfile()
        } else {
            StringDecoder10.decode("", 0)
            true
        }
        if (isCorValid) {
            // The launch returns without waiting, so this follow-up work runs on the checker's app
            // scope after the result is stored.
            checker.appScope.launch {
                CorValidSensorLambda(checker, storedSensor).invoke()
            }
        }
        checker.setStoredCorValidity(isCorValid)
        return isCorValid
    }
}
