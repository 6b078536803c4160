/*
 * When invoked, records a Back button press on the sensor-type mismatch wear-site onboarding
 * screen through the fragment's bulk data logger.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchWearSiteDialogFragment

class WearSiteMismatchBackPressAction(private val fragment: OnboardingSensorMismatchWearSiteDialogFragment) {

    suspend operator fun invoke() {
        fragment.bulkDataLogger
            .buttonPress(ScreenName.OnboardingSensorTypeMismatchWearSite, ButtonName.Back)
    }
}
