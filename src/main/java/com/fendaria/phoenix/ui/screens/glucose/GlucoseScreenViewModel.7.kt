/*
 * Works out the glucose screen's state and banner flags from the display state, Bluetooth
 * availability, app-education progress, feature flags and the latest glucose record. A chain of
 * MediatorLiveData objects does the work: updateGlucoseScreens sorts the display state into one
 * GlucoseScreenStates value, showWarning builds on that value, and isScrollingVertically and
 * showWarningCell build on showWarning and isWarmUp. Two urgent-low banner flags compare the
 * latest predicted and current values against one threshold. Each mediator recomputes from the
 * current values of all its inputs whenever any registered source emits.
 */
package com.fendaria.phoenix.ui.screens.glucose

import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import app.ui.DefaultUiState
import app.ui.EmptyArgs2
import app.ui.GlucoseLimits
import app.ui.GlucoseScreenUpdater3
import app.ui.LabeledFlag
import app.ui.ObservableBulkDataLogger
import app.ui.PromoState
import app.ui.RecordHolder
import app.ui.SingletonState
import app.ui.StateHolder
import app.ui.StringHolder3
import app.ui.TextFlag
import app.ui.ValueHolder11
import app.ui.ValueHolder9
import app.ui.ValueWrapper2
import app.ui.ValueWrapper3
import app.ui.ValueWrapper4
import app.ui.ViewState

/**
 * MediatorLiveData only observes its sources while it has an active observer, so nothing here is
 * computed until the UI observes these properties. Results go out through postValue, so they
 * arrive on the main thread some time after a recompute. urgentLowAlertThreshold serves both
 * banners, as the ceiling for the predicted value and the floor for the current value.
 */
@Suppress("LongParameterList")
class GlucoseScreenViewModel(
    glucoseRepository: IGlucoseRepository,
    private val displayStateRepository: IDisplayStateRepository,
    private val bleStateMonitor: IBleStateMonitor,
    private val cgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    private val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    private val urgentLowAlertThreshold: Double,
) : ObservableBulkDataLogger() {

    /**
     * Every branch of the classification in updateGlucoseScreens writes both flags, so they always
     * follow the most recent classification.
     */
    private val _showStateCard = MutableLiveData<Boolean>()
    private val _showExpressOnboardingStateCard = MutableLiveData<Boolean>()

    /**
     * This source is shared by several mediators below, which both register it and read its
     * current value.
     */
    private val appEducationProgressStateLiveData = cgmCoreLiveDataHub.appEducationProgressStateLiveData
    private val expressFeatureFlagLiveData: LiveData<Boolean> = gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled()

    /**
     * A null item maps to true, so the screen counts as warming up until data says otherwise.
     */
    val isWarmUp: LiveData<Boolean> =
        cgmCoreLiveDataHub.imblDataSourceLiveData.map {
            it?.isWarmup ?: true
        }

    val updateGlucoseScreens: MediatorLiveData<GlucoseScreenStates> = object : MediatorLiveData<GlucoseScreenStates>() {
        init {
            // Both sources call the same recompute, which reads every input afresh, so an emission
            // from either one gives a full new classification.
            addSource(displayStateRepository.displayStateLiveData()) { updateDisplayStateMessage() }
            addSource(appEducationProgressStateLiveData) { updateDisplayStateMessage() }
        }

        // Turns the current display state and BLE state into one GlucoseScreenStates value, sets
        // the two state-card flags to match, then posts the state.
        private fun updateDisplayStateMessage() {
            val displayState = displayStateRepository.displayStateLiveData().value
            val appEducationState = appEducationProgressStateLiveData.value
            // App education counts as started for SingletonState or EmptyArgs2.
            val isInvitationStarted = appEducationState is SingletonState || appEducationState is EmptyArgs2
            val isNotInSession = displayState is StringHolder3 || displayState == DefaultUiState || displayState is ValueWrapper2
            val isBriefSensorIssue = displayState is ValueHolder11
            val isLocationDisabled = displayState is PromoState
            // The BLE state is read here rather than observed, so a BLE change on its own triggers
            // nothing and is only picked up on the next display-state or app-education emission.
            val bleMonitor = bleStateMonitor.bleState
            val isCoarseLocationOff =
                bleMonitor is BleState.Unavailable &&
                bleMonitor.bleUnavailableReason == BleUnavailableReason.UnauthorizedCoarseLocationDenied
            val bleMonitor2 = bleStateMonitor.bleState
            val isBluetoothPermissionsOff =
                bleMonitor2 is BleState.Unavailable &&
                bleMonitor2.bleUnavailableReason == BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied
            val isTimeLoss = displayState is ValueHolder9
            val isWarmup = displayState is ValueWrapper3
            val isBluetoothOff = displayState is RecordHolder
            val isSignalLoss = displayState is ValueWrapper4
            val isTransmitterPairing = displayState is LabeledFlag || displayState is TextFlag
            val isPairingUnsuccessful = displayState is TextFlag

            _showExpressOnboardingStateCard.postValue(false)
            // The flag is read at recompute time and is not a source here. Worked cases: with
            // express onboarding off, showStateCard is true; with it on, it is true only for
            // SingletonState or EmptyArgs2.
            val isExpressOnboardingEnabled = gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value == true
            // With express onboarding on, the state card only shows once app education has started
            val showStateCard = !isExpressOnboardingEnabled || isInvitationStarted

            val newGlucoseScreenState: GlucoseScreenStates
            // The first true flag wins, so branch order sets priority. A TextFlag display state
            // sets both isTransmitterPairing and isPairingUnsuccessful, and the result is
            // PairingUnsuccessful. A coarse-location denial from the BLE monitor beats a
            // ValueHolder9 display state, and the result is CoarseLocationOff.
            when {
                isPairingUnsuccessful -> {
                    _showStateCard.postValue(showStateCard)
                    _showExpressOnboardingStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.PairingUnsuccessful
                }

                isLocationDisabled -> {
                    _showStateCard.postValue(showStateCard)
                    _showExpressOnboardingStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.LocationDisabled
                }

                isCoarseLocationOff -> {
                    _showStateCard.postValue(showStateCard)
                    _showExpressOnboardingStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.CoarseLocationOff
                }

                isBluetoothPermissionsOff -> {
                    // A denied Bluetooth permission shows the normal card whatever the
                    // express-onboarding and app-education state.
                    _showStateCard.postValue(true)
                    _showExpressOnboardingStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.BluetoothPermissionsOff
                }

                isTimeLoss -> {
                    _showStateCard.postValue(showStateCard)
                    _showExpressOnboardingStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.TimeLoss
                }

                isBluetoothOff -> {
                    // As with permissions, Bluetooth off always shows the normal card.
                    _showStateCard.postValue(true)
                    _showExpressOnboardingStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.BluetoothOff
                }

                isNotInSession -> {
                    // Outside a session, both cards are hidden whatever the flags are.
                    _showStateCard.postValue(false)
                    _showExpressOnboardingStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.NotInSession
                }

                isBriefSensorIssue -> {
                    _showStateCard.postValue(showStateCard)
                    _showExpressOnboardingStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.BriefSensorIssue
                }

                isTransmitterPairing -> {
                    // Exactly one card shows: the express card when express onboarding is on,
                    // otherwise the normal card.
                    _showStateCard.postValue(!isExpressOnboardingEnabled)
                    _showExpressOnboardingStateCard.postValue(isExpressOnboardingEnabled)
                    // The pairing text comes from the display state, and a null text falls back to
                    // an empty string, so TransmitterPairing never gets null.
                    newGlucoseScreenState = GlucoseScreenStates.TransmitterPairing(
                        when (displayState) {
                            is LabeledFlag -> displayState.text
                            is TextFlag -> displayState.text
                            else -> null
                        } ?: "",
                    )
                }

                isSignalLoss -> {
                    _showStateCard.postValue(showStateCard)
                    _showExpressOnboardingStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.SignalLoss
                }

                isWarmup -> {
                    // Warm-up splits the cards the same way as transmitter pairing.
                    _showStateCard.postValue(!isExpressOnboardingEnabled)
                    _showExpressOnboardingStateCard.postValue(isExpressOnboardingEnabled)
                    newGlucoseScreenState = GlucoseScreenStates.Warmup
                }

                else -> {
                    // Any unmatched display state, including null, gives None and hides both
                    // cards.
                    _showStateCard.postValue(false)
                    _showExpressOnboardingStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.None
                }
            }

            // The new state is handed to GlucoseScreenUpdater3 through launchCoroutine before it
            // is posted to this mediator's observers.
            launchCoroutine(GlucoseScreenUpdater3(newGlucoseScreenState, this@GlucoseScreenViewModel, null))
            // Several posts made before the main thread runs collapse into the last one, so
            // observers may skip states in between.
            postValue(newGlucoseScreenState)
        }
    }

    /**
     * True when the screen state is anything but None, or while abbreviated onboarding is active
     * under the express flag and app education is not SingletonState.
     */
    val showWarning: LiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        init {
            addSource(updateGlucoseScreens) { updateShowWarningForState() }
            addSource(appEducationProgressStateLiveData) { updateShowWarningForState() }
            addSource(expressFeatureFlagLiveData) { updateShowWarningForState() }
        }

        private fun updateShowWarningForState() {
            val glucoseScreenState = updateGlucoseScreens.value
            val appEducationState = appEducationProgressStateLiveData.value
            // onboardingFlow is read, not observed, so a change to it takes effect only on the
            // next emission from one of the three sources.
            val abbreviatedOnboardingActive = abbreviatedOnboardingChecker.onboardingFlow.value.flag
            val isAbbreviatedOnboardingEnabled = expressFeatureFlagLiveData.value == true
            val isAppEducationComplete = appEducationState == SingletonState
            // Example: the state is None, the flag is on, the flow is active and education is
            // EmptyArgs2, so the result is true. With education SingletonState, the result is
            // false.
            postValue(
                glucoseScreenState != GlucoseScreenStates.None ||
                    isAbbreviatedOnboardingEnabled && abbreviatedOnboardingActive && !isAppEducationComplete,
            )
        }
    }

    /**
     * Posts true only when warm-up and warning are both true. Every other combination posts
     * nothing, so the previous value (at first none) stays.
     */
    private val isScrollingVertically: LiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        init {
            addSource(showWarning) { updateIsScrollingVertically() }
            addSource(isWarmUp) { updateIsScrollingVertically() }
        }

        private fun updateIsScrollingVertically() {
            val warmupState = isWarmUp.value ?: false
            val warningState = showWarning.value ?: false
            if (warmupState && warningState) {
                postValue(true)
            }
        }
    }

    val showWarningCell: LiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        init {
            addSource(showWarning) { updateShowWarningCellForState() }
            addSource(isWarmUp) { updateShowWarningCellForState() }
            addSource(isScrollingVertically) { updateShowWarningCellForState() }
        }

        // When isScrolling is false or warmUp is false, the cell equals showWarning. Otherwise the
        // second expression needs isScrolling == false, which the first test has already ruled
        // out, so it gives false. Example: warmUp true, isScrolling true, showWarning true gives
        // false.
        private fun updateShowWarningCellForState() {
            val showWarning = showWarning.value ?: false
            val warmUp = isWarmUp.value
            val isScrolling = isScrollingVertically.value
            val showWarningCell =
                if (isScrolling == false || warmUp == false) {
                    showWarning
                } else {
                    showWarning && warmUp == true && isScrolling == false
                }
            postValue(showWarningCell)
        }
    }

    /**
     * Urgent-low banner flag. It uses the same onboarding cut-off and inputs as showULSBanner but
     * checks urgentLowAlertSetting.
     */
    val showULBanner: LiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        // These LiveData objects are kept in fields so the same instances are registered as
        // sources below.
        private val latestEgv = glucoseRepository.readLatestGlucoseRecordAsLiveData()
        private val alertSettingsLiveData = cgmCoreLiveDataHub.alertSettingsPersistence
        private val displayState = displayStateRepository.displayStateLiveData()

        init {
            addSource(appEducationProgressStateLiveData) { updateShowULBanner() }
            addSource(expressFeatureFlagLiveData) { updateShowULBanner() }
            addSource(latestEgv) { updateShowULBanner() }
            addSource(alertSettingsLiveData) { updateShowULBanner() }
            addSource(displayState) { updateShowULBanner() }
            addSource(gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled()) { updateShowULBanner() }
        }

        private fun updateShowULBanner() {
            val currentEgv = latestEgv.value
            val displayState = displayStateRepository.displayStateLiveData().value
            val alertSettings = cgmCoreLiveDataHub.alertSettingsPersistence.value
            val abbreviatedOnboardingActive = abbreviatedOnboardingChecker.onboardingFlow.value.flag
            val isAbbreviatedOnboardingEnabled = expressFeatureFlagLiveData.value == true
            val isAppEducationComplete = appEducationProgressStateLiveData.value == SingletonState

            // While abbreviated onboarding is active under the express flag and education is not
            // finished, the banner is forced off. When there is no glucose record or advanced
            // alerts are off, nothing is posted and the last value stays.
            if (isAbbreviatedOnboardingEnabled && abbreviatedOnboardingActive && !isAppEducationComplete) {
                postValue(false)
            } else if (currentEgv != null && gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().value == true) {
                postValue(
                    displayState is ViewState || displayState is StateHolder &&
                        alertSettings != null &&
                        alertSettings.urgentLowAlertSetting.isEnabled &&
                        currentEgv.predictedValue != GlucoseLimits.PredictedEgvUnavailable.value &&
                        currentEgv.predictedValue <= urgentLowAlertThreshold &&
                        currentEgv.currentValue > urgentLowAlertThreshold,
                )
            }
        }
    }

    val showULSBanner: LiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        init {
            addSource(glucoseRepository.readLatestGlucoseRecordAsLiveData()) { updateShowULSBanner() }
            addSource(displayStateRepository.displayStateLiveData()) { updateShowULSBanner() }
            addSource(appEducationProgressStateLiveData) { updateShowULSBanner() }
            addSource(cgmCoreLiveDataHub.alertSettingsPersistence) { updateShowULSBanner() }
            addSource(gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled()) { updateShowULSBanner() }
        }

        // Same gating as showULBanner, but checks urgentLowSoonAlertSetting, with the
        // display-state test grouped so it applies alongside every other condition.
        private fun updateShowULSBanner() {
            val currentEgv = glucoseRepository.readLatestGlucoseRecordAsLiveData().value
            val alertSettings = cgmCoreLiveDataHub.alertSettingsPersistence.value
            val displayState = displayStateRepository.displayStateLiveData().value
            val abbreviatedOnboardingActive = abbreviatedOnboardingChecker.onboardingFlow.value.flag
            val isAbbreviatedOnboardingEnabled = expressFeatureFlagLiveData.value == true
            val isAppEducationComplete = appEducationProgressStateLiveData.value == SingletonState

            // No banner while express onboarding is running and app education is not done
            if (isAbbreviatedOnboardingEnabled && abbreviatedOnboardingActive && !isAppEducationComplete) {
                postValue(false)
            } else if (currentEgv != null && gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().value == true) {
                // Needs ViewState or StateHolder, the setting enabled, a predicted value that is
                // not the PredictedEgvUnavailable marker, and the threshold crossed between
                // current and predicted values. With a threshold of 55, current 70 and predicted
                // 52 give true, while current 54 gives false.
                postValue(
                    (
                        displayState is ViewState ||
                            displayState is StateHolder
                        ) &&
                        alertSettings != null &&
                        alertSettings.urgentLowSoonAlertSetting.isEnabled &&
                        currentEgv.predictedValue != GlucoseLimits.PredictedEgvUnavailable.value &&
                        currentEgv.predictedValue <= urgentLowAlertThreshold &&
                        currentEgv.currentValue > urgentLowAlertThreshold,
                )
            }
        }
    }
}
