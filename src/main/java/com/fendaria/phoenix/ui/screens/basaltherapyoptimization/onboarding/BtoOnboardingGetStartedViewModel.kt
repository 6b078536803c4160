/*
 * Backs the basal therapy optimization onboarding get-started dialog and decides where Get Started
 * leads. A coroutine combines display state with transmitter settings to record the sensor type
 * and publish the sensor's software number. A MediatorLiveData checks these values, the
 * transmitter session flag and the feature-flag capabilities to judge sensor compatibility. On Get
 * Started, the bypass flag or a compatible result opens the activation code dialog; otherwise the
 * compatibility dialog opens.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.persistence.ITransmitterSettingRepository
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

import app.ui.ButtonAction
import app.ui.InjectableViewModel
import app.ui.NavigationViewModel
import app.ui.SensorCapabilities
import app.ui.SensorType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@InjectableViewModel
class BtoOnboardingGetStartedViewModel(
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    private val hub: G7CgmCoreLiveDataHub,
    private val btoStateMachine: BtoStateMachine,
    private val displayStateRepository: IDisplayStateRepository,
    private val transmitterSettingRepository: ITransmitterSettingRepository
) : NavigationViewModel(logger) {

    /**
     * Null when no settings service has been injected.
     */
    val settingsService: ISettingsService? =
        InjectedValues.getValueOrNull(ISettingsService::class)
    private val isBtoEnabledLiveData: LiveData<SensorCapabilities> =
        gcsFeatureFlagRelay.isBasalTherapyOptimizationFeatureEnabledFlow().asLiveData()
    private val isInSessionLiveData = hub.isBtoTxInSessionLiveData
    private val displayStateLiveData = displayStateRepository.displayStateLiveData()
    private val transmitterSettingsLiveData = transmitterSettingRepository.transmitterSetting

    /**
     * Starts true so the dialog shows at first; only onGetStartedClicked sets it false.
     */
    private val _showDialog = MutableStateFlow<Boolean>(true)
    val showDialog: StateFlow<Boolean> = _showDialog

    /**
     * Empty until the first transmitter setting arrives, and stays empty when that setting has no
     * software number.
     */
    val _sensorSoftwareNumber = MutableStateFlow("")
    val sensorSoftwareNumber: StateFlow<String> = _sensorSoftwareNumber.asStateFlow()

    private val isSensorCompatible: MediatorLiveData<Boolean>
    /**
     * Written by the collector just before the software number, so an update triggered by a new
     * number reads the matching type.
     */
    var sensorType: SensorType? = null

    init {
        // The collection suspends for as long as the view model scope lives, so it runs in its own
        // coroutine rather than blocking init.
        viewModelScope.launch {
            observeSensorSoftwareNumber()
        }

        this.isSensorCompatible = MediatorLiveData<Boolean>().apply {
            // Recomputes compatibility from the feature flag, session state and software number.
            fun update() {
                // Until the feature flag has emitted, both lists are null and the result is false.
                val sensorsSupported = isBtoEnabledLiveData.value?.sensorProfilesSupported
                val softwareNumbersSupported = isBtoEnabledLiveData.value?.softwareNumbersSupported
                val isSensorInSession = hub.isBtoTxInSessionLiveData.value ?: false
                // A null list or a missing match gives false. For example, profiles [X] with
                // sensorType X gives true, and profiles [X] with a null sensorType gives false.
                val isStateTypeSupported = sensorsSupported?.any { it == sensorType } == true
                val isSoftwareVersionSupported =
                    softwareNumbersSupported?.contains(sensorSoftwareNumber.value) == true
                // All three checks must hold. With software numbers ["A"], a number of "A" passes,
                // but the initial empty number fails.
                this.value =
                    isStateTypeSupported && isSensorInSession && isSoftwareVersionSupported
            }
            addSource(isBtoEnabledLiveData) { update() }
            addSource(isInSessionLiveData) { update() }
            addSource(sensorSoftwareNumber.asLiveData()) { update() }
            // Seeds a value at construction so the mediator never stays null.
            update()
        }
    }

    suspend fun observeSensorSoftwareNumber() {
        combine(
            flow = displayStateLiveData.asFlow(),
            flow2 = transmitterSettingsLiveData.asFlow()
        ) { displayState, transmitter -> displayState to transmitter }
            .distinctUntilChanged()
            .collect { (displayState, transmitter) ->
                if (displayState == null || transmitter == null) {
                    // Both values are required, and display state is used only as this gate.
                    return@collect
                }
                sensorType = hub.sensorType.value
                // The paired transmitter's setting carries the sensor's software number
                val newSoftwareNumber = transmitter.softwareNumber
                    ?: ""
                // Publishing an identical string causes no emission, because StateFlow skips equal
                // values.
                _sensorSoftwareNumber.value = newSoftwareNumber
            }
    }

    fun onCancelClicked(controller: NavController) {
        logNavId(controller, ButtonAction.Cancel)
        navigateUp()
    }

    fun onDismiss() {
        navigateUp()
    }

    fun onGetStartedClicked(controller: NavController) {
        logNavId(controller, ButtonAction.GetStarted)
        // Hides the dialog before navigating on every branch.
        _showDialog.value = false
        // The bypass flag takes precedence and skips the compatibility check entirely.
        if (btoStateMachine.bypassBtoSensor.value == true) {
            navigateTo(BtoResourceProvider.actionFromBtoOnboardingGetStartedDialogToBtoOnboardingActivationCodeDialog)
        } else if (isSensorCompatible.value == true) {
            navigateTo(BtoResourceProvider.actionFromBtoOnboardingGetStartedDialogToBtoOnboardingActivationCodeDialog)
        } else {
            // Reached when the mediator's value is false or not yet set.
            navigateTo(BtoResourceProvider.actionFromBtoOnboardingGetStartedDialogToBtoOnboardingCompatibilityDialog)
        }
    }
}
