/*
 * Reports to the fragment's bulk data logger that the sensor-mismatch wear-site screen appeared as
 * a modal.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchWearSiteDialogFragment

class SensorMismatchScreenLogger(private val fragment: OnboardingSensorMismatchWearSiteDialogFragment) : Tagged {
    suspend fun log() {
        val loggerArg = fragment.bulkDataLogger
        loggerArg.screenAppeared(
            ScreenName.OnboardingSensorTypeMismatchWearSite,
            ScreenType.Modal
        )
    }
}
