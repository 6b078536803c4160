/*
 * Handles the two buttons on the onboarding choose-sensor screen. Each records a press for
 * ScreenName.OnboardingChooseSensor through the inherited bulk data logger, and only Next
 * navigates.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.view.View

import app.ui.ButtonAction
import app.ui.ManagedViewModel
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenName

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@ManagedViewModel
class OnboardingChooseSensorViewModel(logger: IBulkDataLogger) : ObservableBulkDataLogger(logger) {

    /**
     * Logs the Next press first, then the tapped view's id, and only then moves to the sensor
     * insertion instructions.
     */
    fun continueToSensorInsertionInstructions(view: View) {
        bulkDataLogger.buttonPress(ScreenName.OnboardingChooseSensor, ButtonAction.Next)
        logNavId(view)
        navigateTo(ResourceProvider.actionFromOnboardingChooseSensorToSensorInstructions)
    }

    /**
     * Only logs the back press. No navigation is started here.
     */
    fun onBackButtonPressed() {
        bulkDataLogger.buttonPress(
            ScreenName.OnboardingChooseSensor,
            ButtonAction.NavigateBackButton
        )
    }
}
