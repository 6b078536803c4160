/*
 * Logs a modal disappearance of the sensor type mismatch find-sensor screen through the fragment's
 * bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchFindSensorDialogFragment

public suspend fun OnboardingSensorMismatchFindSensorDialogFragment.SensorMismatchLogCoroutine() {
    bulkDataLogger.screenDisappeared(
        ScreenName.OnboardingSensorTypeMismatchFindSensorType,
        PresentationStyle.Modal
    )
}
