package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchWearSiteDialogFragment

@Tagged
class SensorMismatchScreenLogger(private val fragment: OnboardingSensorMismatchWearSiteDialogFragment) {
    suspend fun log() {
        val loggerArg = fragment.bulkDataLogger
        loggerArg.screenAppeared(
            ScreenName.OnboardingSensorTypeMismatchWearSite,
            ScreenType.Modal
        )
    }
}
