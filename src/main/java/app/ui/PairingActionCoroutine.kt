/*
 * Picks which action id to return, first from the sensor's tempCORCheck and then from whether
 * pairing follows onboarding.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider

suspend fun InAppAlertResourceProvider.PairingActionCoroutine(): Int {
    // A failed check wins outright; onboarding state is read only after it passes.
    return if (!sensorTypeChecker.tempCORCheck()) {
        InAppAlertResourceProvider.actionFromGlucoseTabToSensorCORValidationFragment
    } else {
        if (onBoardStateChecker.isPairingAfterOnBoarding()) {
            InAppAlertResourceProvider.actionGoToPairingComplete
        } else {
            InAppAlertResourceProvider.actionGoToSensorPaired
        }
    }
}
