/*
 * Backs the screen shown after a pen has been re-paired. It reads its image and pen brand from the
 * onboarding resource and config once, when it is built, and exposes fixed success title and
 * description strings. Leaving the screen is handed to a coroutine that gets this view model and
 * the caller's NavController.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing

import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.RePairedPenSetupLambda
import app.ui.StringResources

@MarkerAnnotation
class G7PensSuccessfullyRePairedPenViewModel(
    g7PenOnBoardingResource: G7PenOnBoardingResource,
    private val g7PenNavigationResource: G7PenNavigationResource,
    g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    bulkDataLogger: IBulkDataLogger,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
) : NavigationViewModel(bulkDataLogger) {
    val g7PenCustomizePenImage = g7PenOnBoardingResource.imageOnBoardingCustomizeYourPen()
    val g7PenCustomizePenTitle = StringResources.onboarding_success_title
    val g7PenCustomizePenDescriptionPrimary = StringResources.onboarding_success_description

    val insulinPenBrand = g7PenOnBoardingConfig.insulinPenBrand

    fun goFromSuccessfullyRePairedToActiveDevice(navController: NavController) {
        // The navigation step runs inside RePairedPenSetupLambda on the launched coroutine, so it
        // can finish after this method has returned.
        launchCoroutine(RePairedPenSetupLambda(this, navController))
    }
}
