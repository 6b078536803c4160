/*
 * A suspending callback that records a Back button press for the sensor type mismatch screen
 * through the fragment's logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchFindSensorDialogFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Notifies the bulk data logger on press
 */
class SensorMismatchBackAction(private val fragment: OnboardingSensorMismatchFindSensorDialogFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and nothing is launched in it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bulkDataLogger.buttonPress(
            ScreenName.OnboardingSensorTypeMismatchFindSensorType,
            ButtonName.Back
        )
    }
}
