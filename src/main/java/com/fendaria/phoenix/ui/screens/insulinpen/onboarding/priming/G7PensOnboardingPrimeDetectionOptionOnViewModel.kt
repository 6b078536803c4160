/*
 * Holds the navigation choices for the prime detection screen, logging through the
 * ObservableBulkDataLogger base it extends. The confirm path runs its work in a coroutine from the
 * base class. The back path logs the action and then branches on the repository's setup-complete
 * value.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.ObservableBulkDataLogger
import app.ui.PrimeDetectionConfirmLambda
import app.ui.UiEntryPoint
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@UiEntryPoint
class G7PensOnboardingPrimeDetectionOptionOnViewModel(
    private val g7PenNavigationResource: G7PenNavigationResource,
    val g7PensRepository: IG7PensRepository,
    logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    fun goFromPrimeDetectionOptionOnToSetupComplete(controller: NavController) {
        // The confirm lambda gets this view model and the controller, and its invoke runs as the
        // launched coroutine's body.
        launchCoroutine(
            PrimeDetectionConfirmLambda(
                this,
                controller
            )::invoke
        )
    }

    /**
     * Opens the prime detection settings once setup is complete, otherwise navigates up.
     */
    fun goFromResetPrimeDetectionOptionOnDialogToPrimeDetectionSettingsFragment(controller: NavController) {
        // The GoBack action is logged before either branch, so both outcomes record it.
        logNavId(controller, ButtonAction.GoBack)
        // Comparing with true treats a null value the same as false; for example, a value not yet
        // set leads to navigateUp.
        if (g7PensRepository.isSetupComplete().value == true) {
            navigateTo(ResourceProvider.actionFromResetPrimeDetectionOptionOnToPrimeDetectionSettingsFragment)
        } else
            navigateUp()
    }

}
