/*
 * Supplies the pairing code shown on the check screen by mapping each emitted display state to a
 * string. It also resolves the edit-code text once, at construction, from the express onboarding
 * flag. An edit click logs the navigation and then moves to the edit-pairing-code destination.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import androidx.lifecycle.switchMap
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.NavigationViewModel
import app.ui.PairingDisplayState
import app.ui.StringHolder
import app.ui.PairingTimedOutDisplayState
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class CheckPairingCodeViewModel(
    stateRepository: IDisplayStateRepository,
    bulkDataLogger: IBulkDataLogger,
    gcsFeatureRelay: GCSFeatureFlagRelay,
    provider: ResourceProvider
) : NavigationViewModel(bulkDataLogger) {

    /**
     * switchMap builds a new one-value LiveData for each state. For example,
     * PairingTimedOutDisplayState still shows its code, a StringHolder with a null value yields
     * "", and any other state also yields "".
     */
    val pairingCode: LiveData<String> = stateRepository.displayStateLiveData().switchMap { state ->
        when {
            state is PairingDisplayState -> MutableLiveData(state.pairingCode)
            state is PairingTimedOutDisplayState -> MutableLiveData(state.pairingCode)
            // A StringHolder without a value falls through to the default mapping
            state is StringHolder && state.value != null -> MutableLiveData(state.value)
            else -> MutableLiveData("")
        }
    }
  /**
   * This is a snapshot taken with .value when the view model is built, so later flag changes do
   * not alter it or editSensorCodeText.
   */
  val isExpressOnBoarding = gcsFeatureRelay.isExpressOnboardingFeatureEnabled.value
    val editSensorCodeText = provider.getSensorHelpUpdateSensorCodeText(isExpressOnBoarding)

    fun onEditPairingCodeClicked(view: View, navController: NavController) {
        // The navigation is logged with the current view and controller before navigateTo requests
        // the edit screen.
        logNavId(view, navController)
        navigateTo(ResourceProvider.actionFromCheckPairingCodeToEditPairingCode)
    }
}
