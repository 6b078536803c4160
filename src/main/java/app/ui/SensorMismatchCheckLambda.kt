package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the sensor mismatch check and saves the mismatch flag when needed.
 * @param checker SensorMismatchChecker to use.
 */
internal class SensorMismatchCheckLambda(
    private val checker: SensorMismatchChecker,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val mismatch = withContext(ioContext, SensorMismatchCheckCoroutine(checker))

        // Save the mismatch only if the check found none, a G715 days sensor profile is present
        // and the user's sensor type selection does not match.
        if (!mismatch && checker.sensorTypeChecker.hasG715DaysSensorProfile(
                ) &&
            !checker.sensorConfigInfo.isUserSelectionSensorTypeMatch()
        ) {
            checker.saveShowSensorMismatch()
        }
    }
}
