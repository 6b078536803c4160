/*
 * Backs the cancel-setup dialog shown after pen pairing. It picks a description resource from the
 * pen brand once, at construction, and starts CancelSetupCoroutine with the NavController when
 * cancel is clicked.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing

import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker

import app.ui.CancelSetupCoroutine
import app.ui.InsulinPenBrand
import app.ui.ObservableBulkDataLogger
import app.ui.ResourceIds79

class G7PensCancelSetupAfterPairingDialogViewModel(
        private val g7PenNavigationResource: G7PenNavigationResource,
        logger: IBulkDataLogger,
        val g7PenOnboardingChecker: G7PenOnboardingChecker,
        g7PenOnboardingResource: G7PenOnBoardingResource
) : ObservableBulkDataLogger(logger) {

    /**
     * Fixed when the object is built, so a brand change later is not reflected. The exhaustive
     * when fails to compile if a brand is added.
     */
    val g7PensCancelSetupDescriptionText: Int = when (g7PenOnboardingResource.insulinPenBrand) {
        InsulinPenBrand.PelbeRa -> ResourceIds79.g7PensCancelSetupDescriptionPelbeRa
        InsulinPenBrand.LillyTempo -> ResourceIds79.g7PensCancelSetupDescriptionLillyTempo
    }

    fun onCancelSetupClicked(navController: NavController) {
        // The NavController is passed through so the coroutine can navigate.
        launchCoroutine(CancelSetupCoroutine(this, navController)::invokeSuspend)
    }

}
