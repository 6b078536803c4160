/*
 * Declares the contract for the how-it-works screen's view model: subclasses must handle back
 * clicks, and the logger goes to NavigationViewModel.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

import app.ui.BulkDataLoggerImpl2
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel

@MarkerAnnotation
abstract class IG7PensOnboardingPelbeRaHowItWorksViewModel(
    logger: IBulkDataLogger = BulkDataLoggerImpl2()
) : NavigationViewModel(bulkDataLogger = logger) {
    abstract fun onBackClicked(controller: NavController)
}
