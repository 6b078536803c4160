/*
 * Drives a pen onboarding overview screen, setting shared onboarding state in
 * g7PenOnBoardingConfig and g7PenOnboardingChecker. The init block runs once per instance, before
 * any button handler, and may redirect straight to insulin type selection when the selected pen's
 * setup is incomplete. The get-started handler records the pen brand in the shared config and then
 * launches the onboarding navigation. Both handlers log a navigation id before they act.
 */
package com.fendaria.phoenix.ui.screens.insulinpen

import androidx.navigation.NavController

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker

import app.ui.ButtonAction
import app.ui.InsulinPenBrand
import app.ui.MarkerAnnotation
import app.ui.NavigateToInsulinTypeSelection
import app.ui.NavigationViewModel
import app.ui.OnboardingNavigationLambda

@MarkerAnnotation
class G7PensOverviewNovoPenViewModel(val g7PensRepository: IG7PensRepository,
                                     val g7PenNavigationResource: G7PenNavigationResource,
                                     val g7PenOnboardingChecker: G7PenOnboardingChecker,
                                     val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
                                     logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    init {
        // These flags are set at construction, so the rest of the onboarding flow sees dose sync
        // turned off and the onboarding mode turned on.
        g7PenOnBoardingConfig.isSyncDoses = false

        g7PenOnboardingChecker.setIsOnboardingFlow(true)

        // The safe call yields null when no pen value is present, and null never equals
        // SetupIncomplete, so in that case no redirect happens.
        if (g7PensRepository.getPenSelected().value?.getPenState() == PenState.SetupIncomplete) {
            navigateToSelectInsulinTypeFragment()
        }
    }

    private fun navigateToSelectInsulinTypeFragment() {
        launchCoroutine(NavigateToInsulinTypeSelection(this))
    }

    fun navigateToSelectNovoPenType(controller: NavController) {
        logNavId(controller, ButtonAction.G7PensGetStarted)
        // The brand is written before the coroutine is launched, so the shared config already
        // holds it when the launched navigation starts.
        g7PenOnBoardingConfig.insulinPenBrand = InsulinPenBrand.PelbeRa

        launchCoroutine {
            OnboardingNavigationLambda(this)
        }
    }

    fun onBackClicked(controller: NavController) {
        // Logging comes first, so the back press is recorded before the navigation changes.
        logNavId(controller, ButtonAction.Back)
        navigateUp()
    }
}
