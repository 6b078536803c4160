/*
 * GlucoseScreenViewModel holds the glucose screen's UI state in LiveData and StateFlow fields and
 * exposes its behaviour through one integer-keyed dispatch method. Each id selects a branch that
 * reads a field, writes a field from the positional args, launches a coroutine object, or
 * navigates. The largest branch takes a UI state and the current BLE state, picks one
 * GlucoseScreenStates value by a fixed priority, posts state-card visibility, and then launches
 * GlucoseScreenUpdater3 with that value. Two branches run suspend blocks directly on a
 * continuation the caller passes in. Args are cast by position, so a caller must pass exactly the
 * types each branch expects, or the cast throws.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.interruption.InterruptionDetector
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.DefaultUiState
import app.ui.NavigateToSensorMismatchCoroutine
import app.ui.GlucoseBtoStatusCollector
import app.ui.AlertSource
import app.ui.QuietModesAcknowledgeCoroutine
import app.ui.ButtonAction
import app.ui.TextFlag
import app.ui.StabilityMarker3
import app.ui.RecordHolder
import app.ui.ValueWrapper2
import app.ui.GlucoseStartSensorAction
import app.ui.ToggleState
import app.ui.ValueWrapper3
import app.ui.ValueWrapper4
import app.ui.LogPairingTakingTooLongTooltip
import app.ui.MarkerAnnotation
import app.ui.ResetQuietModeAcknowledgeAction
import app.ui.GlucosePairingTooltipLambda
import app.ui.ObservableBulkDataLogger
import app.ui.AlertRecord
import app.ui.UiStateBase
import app.ui.PairingTooLongTooltipContinuation
import app.ui.ScreenName
import app.ui.RandomSource
import app.ui.AcknowledgeWarningSuspendLambda
import app.ui.PhoneConflictAcknowledgeAction
import app.ui.RestorationBannerUpdater
import app.ui.AlertNotificationSingletons
import app.ui.GlucoseTerminationCollector
import app.ui.ValueHolder9
import app.ui.GlucoseEducationCollector
import app.ui.GlucoseScreenUpdater3
import app.ui.LabeledFlag
import app.ui.IntroAlertAcknowledgeAction
import app.ui.ValueHolder11
import app.ui.GlucoseSnackbarSuspendLambda
import app.ui.PromoState
import app.ui.StabilityMarker18
import app.ui.StringHolder3
import app.ui.SetMotionProgressCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Screen view model whose constructor dependencies are the sources the dispatch branches read from
 * or act on: BLE state, phone conflict, alert acknowledgement, interruption reset, onboarding and
 * education progress, and feature flags.
 */
@MarkerAnnotation
class GlucoseScreenViewModel(val bleStateMonitor: IBleStateMonitor,
                             val phoneConflictChecker: PhoneConflictChecker,
                             val inAppAlertRepository: IInAppAlertRepository,
                             val alertsServiceLiveDataHub: AlertsServiceLiveDataHub,
                             val interruptionDetector: InterruptionDetector,
                             val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
                             val appEducationProgressUseCase: AppEducationProgressUseCase,
                             val gcsFeatureFlagRelay: GCSFeatureFlagRelay
) : ObservableBulkDataLogger() {

    companion object

    /**
     * Controls the data restoration banner: branch 82 clears it, branch 202 emits from onboarding
     * state, and branch 235 reads it to decide the result.
     */
    val _shouldDisplayDataRestorationBanner = MutableStateFlow(false)
    /**
     * Set by branch 96; it is nullable, so passing null there clears it.
     */
    var currentSnackbarWarningTextId: Int? = null

    /**
     * Snackbar text: branch 97 sets it synchronously, and branch 101 posts null to clear it.
     */
    val _showSnackbar = MutableLiveData<String?>()

    /**
     * Posted by branch 196 to show or hide the plain state card.
     */
    val _showStateCard = MutableLiveData<Boolean>()

    /**
     * Branch 196 first posts false here and then posts the chosen branch's value; since LiveData
     * delivers only the latest pending posted value, observers normally see the second one.
     */
    val _showExpressOnboardingStateCard = MutableLiveData<Boolean>()

    /**
     * Declared var, so it can be replaced as a whole; branch 104 writes into the current instance.
     */
    var isScrollingVerticallyLiveData = MutableLiveData(false)

    val _isScrollingNeeded = MutableLiveData(false)

    /**
     * Read-only view of _isScrollingNeeded, which branch 92 writes and branch 75 returns.
     */
    val isScrollingNeeded: LiveData<Boolean> = _isScrollingNeeded

    val _isMotionLayoutInTransition = MutableLiveData(false)
    /**
     * Read-only view of the transition flag, which branch 84 writes and branch 74 returns.
     */
    val isMotionLayoutInTransition: LiveData<Boolean> = _isMotionLayoutInTransition

    /**
     * Written by branch 83 with the caller's Boolean.
     */
    val _isMotionLayoutCollapsed = MutableLiveData(false)

    /**
     * Branch 99 posts true here only when the tooltip display type differs from
     * AlertNotificationSingletons.
     */
    val _showAppEducationTooltip = MutableLiveData(false)

    /**
     * Typed as read-only LiveData over a MutableLiveData starting at false; branch 81 returns it.
     */
    val isWarmUp: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Branch 76 returns the LiveData itself, and branch 77 returns its value compared with true,
     * so a null value reads as false.
     */
    val isSilenceAllQuietModeFirstTime: LiveData<Boolean> = MutableLiveData(false)

    val isVibrateAllQuietModeFirstTime: LiveData<Boolean> = MutableLiveData(false)

    /**
     * MediatorLiveData with no initial value; branch 78 hands it out.
     */
    val isStickyHeaderEnabled = MediatorLiveData<Boolean>()

    /**
     * Starts at AlertNotificationSingletons, the value branch 99 compares against before showing
     * the education tooltip.
     */
    val tooltipDisplayTypeStateFlow: StateFlow<StabilityMarker3> =
        MutableStateFlow<StabilityMarker3>(AlertNotificationSingletons)

    // Runs the member selected by id; ids not handled here go on to dispatchRemaining.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        val model: GlucoseScreenViewModel = this
        var result: Any? = null
        // The branch is chosen by the remainder of id divided by a value derived from
        // RandomSource, not by id itself; that remainder is also what gets passed on to
        // dispatchRemaining.
        val index = id % (-1102158945 xor RandomSource.nextInt3())
        when (index) {
            74 -> result = model.isMotionLayoutInTransition
            75 -> result = model.isScrollingNeeded
            76 -> result = model.isSilenceAllQuietModeFirstTime
            // Comparing with true turns a null value into false instead of throwing.
            77 -> result = model.isSilenceAllQuietModeFirstTime.value == true
            78 -> result = model.isStickyHeaderEnabled
            // The cast throws if the feature flag's value is null.
            79 -> result = model.gcsFeatureFlagRelay.isTrendViewFeatureEnabled.value as Boolean
            80 -> result = model.isVibrateAllQuietModeFirstTime
            81 -> result = model.isWarmUp
            82 -> model._shouldDisplayDataRestorationBanner.value = false
            83 -> {
                val collapsed = args[0] as Boolean
                model._isMotionLayoutCollapsed.value = collapsed
            }
            84 -> {
                val inTransition: Boolean = args[0] as Boolean
                model._isMotionLayoutInTransition.value = inTransition
            }
            85 -> {
                // This and branch 86 both acknowledge the PairingTakingTooLong alert as an in-app
                // source; they differ only in the coroutine they launch, and the acknowledgement
                // call does not wait for that coroutine.
                model.launchCoroutine(GlucosePairingTooltipLambda(model, null))
                model.inAppAlertRepository.acknowledgeAlert(
                    AlertRecord(AlertIdentifier.PairingTakingTooLong), AlertSource.InApp)
            }
            86 -> {
                model.launchCoroutine(PairingTooLongTooltipContinuation(model, null))
                model.inAppAlertRepository.acknowledgeAlert(
                    AlertRecord(AlertIdentifier.PairingTakingTooLong), AlertSource.InApp)
            }
            87 -> model.launchCoroutine(LogPairingTakingTooLongTooltip(model, null))
            88 -> {
                val view: View = args[0] as View
                // The view's navigation id is logged before canSkipSummary is posted as false; the
                // posted value lands later on the main thread, so the dialog may open before
                // observers see it.
                model.logNavId(view)
                model.phoneConflictChecker.canSkipSummary.postValue(false)
                model.navigateTo(ResourceProvider.actionFromGlucoseScreenToPhoneConflictSummaryDialog)
            }
            // runBlocking holds the calling thread until the acknowledgement suspend block
            // finishes; branch 90 behaves the same way for the snackbar block.
            89 -> runBlocking(block = PhoneConflictAcknowledgeAction(model, null))
            90 -> runBlocking(block = GlucoseSnackbarSuspendLambda(model, null))
            91 -> {
                model.navigateTo(InAppAlertResourceProvider.actionGoToInAppAlertSensorExpiration)
            }
            92 -> {
                val scrollingNeeded: Boolean = args[0] as Boolean
                model._isScrollingNeeded.value = scrollingNeeded
            }
            93 -> {
                val warningTextId: Int = args[0] as Int
                // MainScope() builds a fresh scope on each call, so this acknowledgement is not
                // tied to viewModelScope and is not cancelled when the view model is cleared.
                MainScope().launch(block = AcknowledgeWarningSuspendLambda(model, warningTextId, null))
            }
            94 -> {
                // The button press is logged before navigating to app education.
                model.bulkDataLogger.buttonPress(ScreenName.Glucose,
                    ButtonAction.AppEducationIntroButton)
                model.navigateTo(ResourceProvider.actionFromGlucoseTabToAppEducation)
            }
            95 -> {
                // resetFlow runs before resetInterruption on the interruption detector.
                model.interruptionDetector.resetFlow()
                model.interruptionDetector.resetInterruption()
            }
            // args[0] may be null here because the cast is to Int?.
            96 -> model.currentSnackbarWarningTextId = args[0] as Int?
            97 -> {
                val snackbarText = args[0] as String
                // setting value rather than posting it requires the main thread, which LiveData
                // asserts.
                model._showSnackbar.value = snackbarText
            }
            98 -> {
                val progress: Float = args[0] as Float
                // args[0] must be a boxed Float; a Double fails the cast.
                model.launchCoroutine(SetMotionProgressCoroutine(model, progress, null))
            }
            99 -> {
                // The education tooltip is shown only when the display type has been changed from
                // its starting AlertNotificationSingletons.
                if (model.tooltipDisplayTypeStateFlow.value != AlertNotificationSingletons)
                    model._showAppEducationTooltip.postValue(true)
            }
            // Uses launchCoroutineWithLooper instead of launchCoroutine, unlike the other launch
            // branches.
            100 -> model.launchCoroutineWithLooper(NavigateToSensorMismatchCoroutine(model, null))
            // postValue lets this clear the snackbar from any thread.
            101 -> model._showSnackbar.postValue(null)
            102 -> model.launchCoroutine(GlucoseStartSensorAction(model, null))
            103 -> {
                // Logs the intro button, then acknowledges CompleteIntro twice over: once through
                // IntroAlertAcknowledgeAction and once directly on alertsServiceLiveDataHub.
                model.bulkDataLogger.buttonPress(ScreenName.Glucose,
                    ButtonAction.CompleteIntroIUnderstand)
                model.launchCoroutine(IntroAlertAcknowledgeAction(model, null))
                model.alertsServiceLiveDataHub.acknowledgeAlert(
                    AlertRecord(AlertIdentifier.CompleteIntro))
            }
            104 -> {
                val scrollingVertically = args[0] as Boolean
                model.isScrollingVerticallyLiveData.value = scrollingVertically
            }
            105 -> model.launchCoroutine(ResetQuietModeAcknowledgeAction(model, null))
            106 -> model.launchCoroutine(QuietModesAcknowledgeCoroutine(model, null))
            // Launches the banner updater coroutine; the banner flag it feeds is also written by
            // branches 82 and 202.
            188 -> model.launchCoroutine(RestorationBannerUpdater(model, null))
            196 -> {
                // args[0] is the UI state to classify, and args[1] says whether the caller wants
                // the state card even when express onboarding is on.
                val uiState: UiStateBase = args[0] as UiStateBase
                val stateCardRequested: Boolean = args[1] as Boolean
                // StringHolder3, DefaultUiState and ValueWrapper2 all count as not in session;
                // branch 241 applies the same test on its own.
                val notInSession: Int = if (
                    uiState is StringHolder3 ||
                    uiState == DefaultUiState ||
                    uiState is ValueWrapper2
                )
                    1 else 0
                val briefSensorIssue: Boolean = uiState is ValueHolder11
                val locationDisabled: Boolean = uiState is PromoState
                // The BLE state is read twice, once for each permission check, so the two reads
                // can see different states if it changes in between.
                val bleState: BleState = model.bleStateMonitor.bleState
                val coarseLocationOff: Boolean = bleState is BleState.Unavailable &&
                    (bleState as BleState.Unavailable).bleUnavailableReason ==
                    BleUnavailableReason.UnauthorizedCoarseLocationDenied
                val currentBleState: BleState = model.bleStateMonitor.bleState
                val bluetoothPermissionsOff: Boolean = currentBleState is BleState.Unavailable &&
                    (currentBleState as BleState.Unavailable).bleUnavailableReason ==
                    BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied
                val timeLoss: Boolean = uiState is ValueHolder9
                val warmup: Boolean = uiState is RecordHolder
                val bluetoothOff: Boolean = uiState is ValueWrapper4
                val signalLoss: Boolean = uiState is ValueWrapper3
                // LabeledFlag or TextFlag counts as transmitter pairing; TextFlag is also
                // pairingUnsuccessful, which is checked first, so only LabeledFlag reaches the
                // TransmitterPairing branch.
                val transmitterPairing: Int = if (
                    uiState is LabeledFlag ||
                    uiState is TextFlag
                )
                    1 else 0
                val pairingUnsuccessful: Boolean = uiState is TextFlag
                model._showExpressOnboardingStateCard.postValue(false)
                // The cast throws if the flag's value is null.
                val expressOnboardingEnabled: Boolean =
                    model.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value as Boolean
                // Example: express onboarding on and stateCardRequested false gives hideStateCard
                // true, so each branch that posts !hideStateCard hides the plain card.
                val hideStateCard: Boolean = expressOnboardingEnabled && !stateCardRequested
                // First match wins, in this order: PairingUnsuccessful, LocationDisabled,
                // CoarseLocationOff, BluetoothPermissionsOff, TimeLoss, BluetoothOff,
                // NotInSession, BriefSensorIssue, TransmitterPairing, SignalLoss, Warmup, None; a
                // state matching several takes the earliest.
                val screenState: GlucoseScreenStates =
                    if (pairingUnsuccessful) {
                        model._showStateCard.postValue(!hideStateCard)
                        model._showExpressOnboardingStateCard.postValue(false)
                        GlucoseScreenStates.PairingUnsuccessful
                    } else {
                        if (locationDisabled) {
                            model._showStateCard.postValue(!hideStateCard)
                            model._showExpressOnboardingStateCard.postValue(false)
                            GlucoseScreenStates.LocationDisabled
                        } else {
                            if (coarseLocationOff) {
                                model._showStateCard.postValue(!hideStateCard)
                                model._showExpressOnboardingStateCard.postValue(false)
                                GlucoseScreenStates.CoarseLocationOff
                            } else {
                                if (bluetoothPermissionsOff) {
                                    // Here and for BluetoothOff the plain card is posted true
                                    // regardless of hideStateCard.
                                    model._showStateCard.postValue(true)
                                    model._showExpressOnboardingStateCard.postValue(false)
                                    GlucoseScreenStates.BluetoothPermissionsOff
                                } else {
                                    if (timeLoss) {
                                        model._showStateCard.postValue(!hideStateCard)
                                        model._showExpressOnboardingStateCard.postValue(false)
                                        GlucoseScreenStates.TimeLoss
                                    } else {
                                        if (bluetoothOff) {
                                            model._showStateCard.postValue(true)
                                            model._showExpressOnboardingStateCard.postValue(false)
                                            GlucoseScreenStates.BluetoothOff
                                        } else {
                                            if (notInSession != 0) {
                                                // NotInSession hides both cards.
                                                model._showStateCard.postValue(false)
                                                model._showExpressOnboardingStateCard.postValue(false)
                                                GlucoseScreenStates.NotInSession
                                            } else {
                                                if (briefSensorIssue) {
                                                    model._showStateCard.postValue(!hideStateCard)
                                                    model._showExpressOnboardingStateCard.postValue(false)
                                                    GlucoseScreenStates.BriefSensorIssue
                                                } else {
                                                    if (transmitterPairing != 0) {
                                                        // The expression reduces to
                                                        // !expressOnboardingEnabled, so exactly one card
                                                        // shows: the express card with the flag on, the
                                                        // plain card with it off.
                                                        model._showStateCard.postValue(
                                                            (expressOnboardingEnabled || !expressOnboardingEnabled) &&
                                                                (!expressOnboardingEnabled || !expressOnboardingEnabled))
                                                        model._showExpressOnboardingStateCard.postValue(
                                                            expressOnboardingEnabled)
                                                        // The text is taken from the flag's value, and a
                                                        // null value becomes an empty string in
                                                        // TransmitterPairing.
                                                        val pairingValue: String? =
                                                            when (uiState) {
                                                                is LabeledFlag -> uiState.value
                                                                is TextFlag -> uiState.value
                                                                else -> null
                                                            }
                                                        GlucoseScreenStates.TransmitterPairing(
                                                            pairingValue ?: "")
                                                    } else if (signalLoss) {
                                                        model._showStateCard.postValue(
                                                            !hideStateCard)
                                                        model._showExpressOnboardingStateCard.postValue(
                                                            false)
                                                        GlucoseScreenStates.SignalLoss
                                                    } else {
                                                        if (warmup) {
                                                            // As with TransmitterPairing, this reduces to
                                                            // !expressOnboardingEnabled, so Warmup shows either
                                                            // the plain card or the express card, never both.
                                                            model._showStateCard.postValue(
                                                                (expressOnboardingEnabled || 1 != 0) && (
                                                                        !expressOnboardingEnabled || 1 == 0))
                                                            model._showExpressOnboardingStateCard.postValue(
                                                                expressOnboardingEnabled)
                                                            GlucoseScreenStates.Warmup
                                                        } else {
                                                            // With no state matched, both cards are hidden and
                                                            // the state is None.
                                                            model._showStateCard.postValue(false)
                                                            model._showExpressOnboardingStateCard.postValue(false)
                                                            GlucoseScreenStates.None
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                // The chosen state is returned to the caller and also handed to
                // GlucoseScreenUpdater3, which runs after this method returns.
                result = screenState
                model.launchCoroutine(GlucoseScreenUpdater3(screenState, model, null))

            }
            // The same BriefSensorIssue test that branch 196 uses, offered alone; branches 343
            // through 390 do likewise for the other predicates.
            199 -> result = args[0] is ValueHolder11
            202 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = args[0] as Continuation<Unit>
                // Casts the onboarding flow's current value to ToggleState, emits enabled or
                // active into the banner flow, and subscribes to app education status only when
                // active.
                val block: suspend () -> Unit = {
                    val onboardingState = model.abbreviatedOnboardingChecker.onboardingFlow.value as ToggleState
                    model._shouldDisplayDataRestorationBanner.emit(
                        onboardingState.enabled || onboardingState.active)
                    val active: Boolean = onboardingState.active
                    if (active)
                        model.subscribeToAppEducationStatus()
                }
                // Runs the block on the caller's continuation without dispatching; the result is
                // either Unit or the suspension marker, which the calling suspend bridge must hand
                // back unchanged.
                result = block.startCoroutineUninterceptedOrReturn(continuation)
            }
            203 -> result = args[0] is ValueWrapper4
            204 -> {
                val bleState: BleState = model.bleStateMonitor.bleState
                // Same bluetooth-permission test as bluetoothPermissionsOff in branch 196, reading
                // the BLE state afresh.
                result = bleState is BleState.Unavailable &&
                        (bleState as BleState.Unavailable).bleUnavailableReason ==
                        BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied
            }
            205 -> {
                val bleState: BleState = model.bleStateMonitor.bleState
                // Same coarse-location test as coarseLocationOff in branch 196.
                result = bleState is BleState.Unavailable &&
                        (bleState as BleState.Unavailable).bleUnavailableReason ==
                        BleUnavailableReason.UnauthorizedCoarseLocationDenied
            }
            208 -> result = args[0] is PromoState
            210 -> result = args[0] is ValueWrapper3
            218 -> result = args[0] is ValueHolder9
            220 -> result = args[0] is RecordHolder
            235 -> {
                // args are the current screen state, a nullable active-alert flag, and a nullable
                // known alert, in that order.
                val currentState: GlucoseScreenStates = args[0] as GlucoseScreenStates
                val hasActiveAlert: Boolean? = args[1] as Boolean?
                val knownAlert: StabilityMarker18? = args[2] as StabilityMarker18?
                if (currentState == GlucoseScreenStates.TimeLoss) {
                    result = true
                } else {
                    val displayBanner: Boolean = model._shouldDisplayDataRestorationBanner.value
                    // Example: banner shown and knownAlert null gives false. With knownAlert set,
                    // express on gives true; express off gives true only when hasActiveAlert is
                    // not true, and a null hasActiveAlert counts as no alert.
                    if (!displayBanner || knownAlert != null) {
                        result =
                            if ((model.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled.value as Boolean)) {
                                hasActiveAlert != true || knownAlert != null
                            } else hasActiveAlert != true
                    } else result = false
                }
            }
            241 -> result = args[0] is StringHolder3 || args[0] == DefaultUiState || args[0] is ValueWrapper2
            // Both collectors run in viewModelScope, so they stop when the view model is cleared.
            270 -> model.viewModelScope.launch(block = GlucoseBtoStatusCollector(model, null))
            271 -> model.viewModelScope.launch(block = GlucoseTerminationCollector(model, null))
            272 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = args[0] as Continuation<Unit>
                // Collecting a StateFlow does not complete on its own, so this block stays
                // suspended while collection runs and is ended only by cancellation.
                val block: suspend () -> Unit = {
                    model.appEducationProgressUseCase.appEducationProgressStateFlow
                        .collect(GlucoseEducationCollector(model))
                }
                // As in branch 202, the caller gets Unit or the suspension marker back.
                result = block.startCoroutineUninterceptedOrReturn(continuation)
            }
            274 -> {
                val uiState: UiStateBase = args[0] as UiStateBase
                // Matches the transmitterPairing test in branch 196, including TextFlag.
                result = uiState is LabeledFlag || uiState is TextFlag
            }
            else -> return model.dispatchRemaining(index, *args)
        }
        // Branches that only write or launch leave result null.
        return result
    }
}
