/*
 * Drives the pairing selection screen, offering choices such as photo capture, manual entry, the
 * cannot-scan screen and the sensor details screen. Visibility flags come from
 * SensorFlowSettingsCheck as LiveData and are copied once into a StateFlow UI state at
 * construction. Construction also starts a certificate load on an IO scope. Each navigation
 * handler passes the clicked view to logNavId before calling navigateTo.
 */
package com.fendaria.phoenix.ui.screens.pairing

import androidx.lifecycle.switchMap
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.connections.SensorFlowSettingsCheck
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.CoroutineDispatchers
import app.ui.DeviceCertificateLoader
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.PairingSelectionUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@MarkerAnnotation
class PairingSelectionScreenViewModel(
    val certificateManager: ICertificateManager,
    logger: IBulkDataLogger,
    val sensorFlowSettingsCheck: SensorFlowSettingsCheck,
    val onBoardStateChecker: OnBoardStateChecker,
    val originFlowProvider: OriginFlowProvider,
) : NavigationViewModel(logger) {

    /**
     * Visibility toggles for the pairing selection composables.
     */
    val shouldShowSensorStopped: LiveData<Boolean> =
        sensorFlowSettingsCheck.shouldShowSensorStoppedMessageOnReplaceLiveData()
    val shouldShowThankYou: LiveData<Boolean> = sensorFlowSettingsCheck.shouldShowThankYouMessageLiveData()
    /**
     * toBoolean gives true only for text equal to "true", ignoring case, so any other stored value
     * hides the button; each emission is wrapped in a new LiveData by switchMap.
     */
    val shouldcancelButton: LiveData<Boolean> = (sensorFlowSettingsCheck.keyValueDAO.getFlowValue("").asLiveData()).switchMap { value -> MutableLiveData(value.toBoolean()) }

    /**
     * UI state flow
     */
    val _uiState: MutableStateFlow<PairingSelectionUiState> = MutableStateFlow(
        PairingSelectionUiState()
    )

    /**
     * Exposes the UI state.
     */
    val uiState: StateFlow<PairingSelectionUiState> = _uiState

    init {
        // Runs before any observer is attached, so a LiveData whose value is still null counts as
        // false here.
        updateUiState()
        // Runs outside the view model scope so it is not cancelled with the view model
        CoroutineScope(CoroutineDispatchers.getIoContext()).launch {
            DeviceCertificateLoader.load(this@PairingSelectionScreenViewModel, logger)
        }
    }

    /**
     * Builds the state from the LiveData values at call time; it is private and called only from
     * init, so later changes to those flags do not reach uiState.
     */
    private fun updateUiState() {
        viewModelScope.launch {
            _uiState.value = PairingSelectionUiState(
                shouldShowSensorStopped.value == true,
                shouldShowThankYou.value == true,
            )
        }
    }

    /**
     * Clears the sensor removal flow.
     */
    fun clearRemovalFlow() {
        launchCoroutine { sensorFlowSettingsCheck.clearRemoval() }
    }

    /**
     * Clears the removal flow only when getRemovalFlow reports it is active, then calls
     * shouldNavigateToCannotScanImageScreen with View.NO_ID, the platform constant for a view
     * without an id.
     */
    fun navigateBack() {
        launchCoroutine {
            if (sensorFlowSettingsCheck.getRemovalFlow()) {
                sensorFlowSettingsCheck.clearRemoval()
            }
            sensorFlowSettingsCheck.shouldNavigateToCannotScanImageScreen(View.NO_ID)
        }
    }

    /**
     * Navigate user to take a photo of their sensor code.
     */
    fun takePhotoClicked(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromPairingSelectionToPairingPhotoPermissions)
    }

    /**
     * Navigate user to the sensor details screen.
     */
    fun navigateToConnectionScreen(view: View) {
        logNavId(view)
        // cancelPairing is launched without waiting for it, so navigateTo below may run before
        // pairing is cancelled.
        launchCoroutine {
            sensorFlowSettingsCheck.cancelPairing()
        }
        navigateTo(ResourceProvider.actionFromPairingSelectionToSensorDetails)
    }

    /**
     * Navigate user to manual serial number entry.
     */
    fun navigateToManualEntryScreen(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromCannotScanSensorToPairingManualEntry)
    }

    /**
     * Navigate user to the cannot scan screen.
     */
    fun navigateToCannotScanScreen(view: View) {
        logNavId(view)
        navigateTo(ResourceProvider.actionFromPairingSelectionToCannotScanScreen)
    }
}
