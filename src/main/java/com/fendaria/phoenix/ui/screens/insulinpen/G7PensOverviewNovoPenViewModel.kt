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
import app.ui.NavigationViewModel

@MarkerAnnotation
class G7PensOverviewNovoPenViewModel(val g7PensRepository: IG7PensRepository,
                                     val g7PenNavigationResource: G7PenNavigationResource,
                                     val g7PenOnboardingChecker: G7PenOnboardingChecker,
                                     val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
                                     logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    init {
        g7PenOnBoardingConfig.setSyncDoses(false)

        g7PenOnboardingChecker.setIsOnboardingFlow(true)

        if ((g7PensRepository.penSelected.value)?.penState == PenState.SetupIncomplete) {
            navigateToSelectInsulinTypeFragment()
        }
    }

    private fun navigateToSelectInsulinTypeFragment() {
        launchCoroutine {
            it.navigateToInsulinTypeSelection()
        }
    }

    fun navigateToSelectNovoPenType(controller: NavController) {
        logNavId(controller, ButtonAction.G7PensGetStarted)
        g7PenOnBoardingConfig.setInsulinPenBrand(InsulinPenBrand.PelbeRa)

        launchCoroutine {
            it.navigateToInsulinTypeSelection()
        }
    }

    fun onBackClicked(controller: NavController) {
        logNavId(controller, ButtonAction.Back)
        navigateUp()
    }
}
