package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.navigation.NavController

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

import app.ui.BulkDataLoggerImpl2
import app.ui.Marker
import app.ui.NavigationViewModel

@Marker
abstract class IG7PensOnboardingPelbeRaHowItWorksViewModel(
    logger: IBulkDataLogger = BulkDataLoggerImpl2()
) : NavigationViewModel(logger = logger) {
    abstract fun onBackClicked(controller: NavController)
}
