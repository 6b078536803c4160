/*
 * Handles the actions on the onboarding pairing-complete screen. Three of them acknowledge the
 * TransmitterPaired in-app alert and then launch the clear-pairing-after-onboarding action in a
 * coroutine. They differ only in whether they log the view's id and whether they navigate up. The
 * mismatch path instead launches PairingCompleteAction and opens the sensor type mismatch screen.
 */
package com.fendaria.phoenix.ui.screens.onboarding.startsensor

import android.view.View

import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.clearPairingAfterOnboardingAction
import app.ui.ManagedViewModel
import app.ui.NavigationViewModel
import app.ui.PairingCompleteAction

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.SensorConfigInfo

@ManagedViewModel
class OnboardingPairingCompleteViewModel(
    val inAppAlertRepository: IInAppAlertRepository,
    logger: IBulkDataLogger,
    val onBoardStateChecker: OnBoardStateChecker,
    val sensorConfigInfo: SensorConfigInfo
) : NavigationViewModel(logger) {

    /**
     * Acknowledges the alert before launching the clearing action. It starts no navigation call
     * itself.
     */
    fun navigateToGlucoseScreen(view: View) {
        logNavId(view)
        dismissAlert()
        clearPairingAfterOnBoarding()
    }

    /**
     * Unlike the other actions, this neither acknowledges the alert nor clears pairing.
     */
    fun navigateToSensorTypeMismatch(view: View) {
        logNavId(view)
        launchCoroutine(PairingCompleteAction(this))
        navigateTo(ResourceProvider.actionFromOnBoardingCompleteToSensorTypeMismatch)
    }

    fun checkSensorTypeMismatch(view: View) {
        logNavId(view)
        dismissAlert()
        clearPairingAfterOnBoarding()
        // Runs only after the alert is acknowledged and the clearing coroutine is launched.
        navigateUp()
    }

    /**
     * Same steps as navigateToGlucoseScreen, but without logging a view id.
     */
    fun setIsPairingAfterOnBoarding() {
        dismissAlert()
        clearPairingAfterOnBoarding()
    }

    /**
     * Runs synchronously, while the clearing step runs in a coroutine.
     */
    private fun dismissAlert() {
        inAppAlertRepository.acknowledgeAlert(
            AlertRecord(AlertIdentifier.TransmitterPaired),
            AlertSource.InApp
        )
    }

    private fun clearPairingAfterOnBoarding() {
        launchCoroutine { clearPairingAfterOnboardingAction(this) }
    }
}
