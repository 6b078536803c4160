package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.optimaldose

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import app.ui.ButtonAction
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenComponent
import app.ui.ScreenName

/**
 * View model for the optimal dose screen.
 *
 * @param bulkDataLogger the bulk data logger.
 */
@ScreenComponent
class OptimalDoseViewModel(bulkDataLogger: IBulkDataLogger) :
    ObservableBulkDataLogger(bulkDataLogger) {

    // region Public Methods

    /**
     * Handles the back arrow click.
     */
    fun onBackArrowClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingOptimalDoseScreen, ButtonAction.Back)
        navigateUp()
    }

    /**
     * Handles the next button click.
     */
    fun onNextClicked() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingOptimalDoseScreen, ButtonAction.Next)
        navigateTo(
                BtoResourceProvider.actionFromBtoOnboardingOptimalDosingScreenToDosingAndLogging
        )
    }

    // endregion
}
