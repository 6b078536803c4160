/*
 * Handles the two buttons of the cancel-setup dialog shown before pen pairing: back only logs a
 * Back action against the NavController, while cancel runs G7CancelSetupLambda in a coroutine with
 * this view model.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.G7CancelSetupLambda
import app.ui.ObservableBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker

class G7PensCancelSetupBeforePairingDialogViewModel(
    val g7PenNavigationResource: G7PenNavigationResource,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    bulkDataLogger: IBulkDataLogger
) : ObservableBulkDataLogger(bulkDataLogger) {

    fun onBackClicked(navController: NavController) {
        // Nothing here navigates; the press is only recorded through logNavId.
        logNavId(navController, ButtonAction.Back)
    }

    // The coroutine body uses both the navigation resource and the onboarding checker
    fun onCancelSetupClicked(navController: NavController) {
        launchCoroutine { G7CancelSetupLambda(this, navController) }
    }
}
