/*
 * Presents the glucose screen's state by merging the sensor display state, Bluetooth state,
 * app-education progress, feature flags, alert settings and stored preferences into LiveData and
 * StateFlow values that the UI observes. The central chain is updateGlucoseScreens, which reduces
 * the display state to one GlucoseScreenStates value. showWarning, the visibility mappings,
 * hideTrendGraph and isStickyHeaderEnabled all derive from it, so a change to that mapping ripples
 * through each of them. UI callbacks either write the mutable backing fields directly or hand work
 * to launched coroutines, navigation actions and alert acknowledgements. The init block starts
 * collectors on the BTO state machine and the feature flags, and initializeAfterFeatureFlags
 * decides on the restoration banner and on following app-education progress.
 */
package com.fendaria.phoenix.ui.screens.glucose

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.ui.AlertRecord
import app.ui.AlertSource
import app.ui.GlucosePairingTooltipLambda
import app.ui.IntroAlertAcknowledgeAction
import app.ui.LogPairingTakingTooLongTooltip
import app.ui.QuietModesAcknowledgeCoroutine
import app.ui.ResetQuietModeAcknowledgeAction
import app.ui.navigateToSensorMismatchCoroutine
import app.ui.pairingTooLongTooltipContinuation
import app.ui.AppEducationStatus
import app.ui.AppEducationStatusObject
import app.ui.AlertNotificationSingletons
import app.ui.BtoEpisodeStatusCollector
import app.ui.ButtonAction
import app.ui.FeatureFlagCollector
import app.ui.GlucoseEducationCollector
import app.ui.GlucoseMotionProgressLambda
import app.ui.TerminationFlowCollector
import app.ui.ScreenName
import app.ui.SetMotionProgressCoroutine
import app.ui.BleOffDisplayState
import app.ui.CombinedPairLiveData
import app.ui.DefaultUiState
import app.ui.EgvSpecialValue
import app.ui.EmptyUiState
import app.ui.FieldCodec
import app.ui.GeneratedMarker
import app.ui.GlucoseThreshold
import app.ui.InSessionDisplayState
import app.ui.InvalidSessionDisplayState
import app.ui.NotPairedDisplayState
import app.ui.ObservableBulkDataLogger
import app.ui.PairingDisplayState
import app.ui.PairingTimedOutDisplayState
import app.ui.RandomSource
import app.ui.SeedProvider2
import app.ui.SeedRandom
import app.ui.SensorExpiredDisplayState
import app.ui.SessionEndedDisplayState
import app.ui.SessionStoppedDisplayState
import app.ui.SignalLossDisplayState
import app.ui.SingletonState
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.StringDecoder12
import app.ui.TimeLossDisplayState
import app.ui.TreatmentWarningCollector
import app.ui.TrendGraphBase
import app.ui.WarmupDisplayState
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.TreatmentDecisionWarningChecker
import com.fendaria.phoenix.ui.screens.connections.domain.IsCoolDownCompleteUseCase
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.insulinpen.interruption.InterruptionDetector
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.ITrendGraphChecker
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.TooltipDisplayTypeStateMachine
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import java.util.concurrent.TimeUnit
import kotlin.Triple
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Kotlin initializes the properties below top to bottom, so a LiveData chain may only take as a
 * source a property declared above it; moving a declaration below its users would make them read
 * it before it is initialized. Mediator callbacks run only while the mediator has an active
 * observer. They read other values through .value at that moment, so a value that is not
 * registered as a source is picked up only when a registered source emits.
 */
@GeneratedMarker
class GlucoseScreenViewModel(
    private val displayStateRepository: IDisplayStateRepository,
    val keyValueRepository: GlucoseKeyValueRepository,
    val inAppAlertRepository: IInAppAlertRepository,
    val quietModesRepository: IQuietModesRecordRepository,
    private val phoneConflictChecker: PhoneConflictChecker,
    val resourceProvider: ResourceProvider,
    val warmupStateChecker: WarmupStateChecker,
    val originFlowProvider: OriginFlowProvider,
    private val bleStateMonitor: IBleStateMonitor,
    private val hub: CgmCoreLiveDataHub,
    val keyValueDAO: KeyValueDAOWrapper,
    private val g7PenOnboardingChecker: G7PenOnboardingChecker,
    private val cgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    private val glucoseScreenStatesSerializationStrategy: GlucoseScreenStates.SerializationStrategy,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val treatmentDecisionWarningChecker: TreatmentDecisionWarningChecker,
    private val interruptionDetector: InterruptionDetector,
    val btoStateMachine: BtoStateMachine,
    private val isCoolDownCompleteUseCase: IsCoolDownCompleteUseCase,
    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    private val appEducationProgressUseCase: AppEducationProgressUseCase,
    val tooltipDisplayTypeStateMachine: TooltipDisplayTypeStateMachine,
    val appEducationAlertStateMachine: AppEducationAlertStateMachine,
    val timeProvider: IFendariaTimeProvider,
    private val alertsServiceLiveDataHub: AlertsServiceLiveDataHub,
    private val trendGraphChecker: ITrendGraphChecker,
) : ObservableBulkDataLogger() {

    companion object {
        // The constants are stored encoded and decoded once when the class is loaded.
        @JvmField
        val TAG: String = run {
            // The seed is merged with a fixed mask and narrowed to Short, and that Short is the
            // key handed to StringDecoder together with the encoded text.
            val seed = RandomSource.seed()
            StringDecoder.decode("", ((seed or 0xffffcaa1.toInt()) and (seed.inv() or (-13663).inv())).toShort())
        }

        @JvmField
        val SHOW_ADD_EVENT_DIALOG: String = run {
            // The offset and the mask each take their own fresh seed, combine it with a separate
            // constant and narrow the result to Short.
            val offsetSeed = SeedRandom.seed()
            val offset = ((offsetSeed or 0x2383) and (offsetSeed.inv() or 9091.inv())).toShort()
            val maskSeed = SeedRandom.seed()
            val mask = ((18371.inv() and maskSeed) or (maskSeed.inv() and 0x47c3)).toShort()
            // The array is sized to the encoded text, one slot per character, and the String built
            // after the loop uses only the first index slots.
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            // Each character is turned into a number by the codec that FieldCodec picks for that
            // character, and the same codec turns the final number back into a code point.
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = FieldCodec.forChar(current)
                var carry = codec.decode(current)
                // The and plus the or of two numbers equals their sum, so this starts sum at
                // offset plus index; e.g. offset 5 and index 2 give 0 + 7 = 7.
                var sum = (offset.toInt() and index) + (offset.toInt() or index)
                // Adds the decoded value to the running offset bit by bit.
                while (carry != 0) {
                    // The xor gives the sum without carries, and the shifted and gives the
                    // carries, so the loop stops once no carry is left; e.g. 6 and 3 give 5 with
                    // carry 4, then 1 with carry 8, then 9 with carry 0, which is 6 + 3.
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // By the same identity the stored value is sum plus mask; e.g. sum 5 and mask 3
                // give (5 and 3) + (5 or 3) = 1 + 7 = 8.
                codePoints[index] = codec.encode((sum and mask.toInt()) + (sum or mask.toInt()))
                // Advances index by one through the same identity; e.g. index 2 gives 0 + 3 = 3.
                index = (index and 1) + (index or 1)
            }
            String(codePoints, 0, index)
        }
    }

    private val urgentHighAlertThreshold: Double = 0.0
    // The urgent-low threshold, converted to mg/dL and held as a Double, is the one value both
    // banners compare against an EGV's glucose and its predicted value.
    private val urgentLowAlertThreshold: Double = GlucoseThreshold.urgentLowThreshold().valueInMgdl.toDouble()
    private val standardLowThreshold: Double = 0.0

    private val snackbarMessage: String? = null
    // setEventSnackbarMessage sets this with setValue and so must run on the main thread.
    // snackbarDisplayed clears it with null so that a later observer is not handed the old message
    // again.
    val _showSnackbar = MutableLiveData<String>()
    val showSnackbar: LiveData<String>
        get() = _showSnackbar

    var currentSnackbarWarningTextId: Int? = null

    // Starts true, but every pass of updateGlucoseScreens posts a new value, so anything written
    // here in between lasts only until the next display-state or education change.
    private val _showStateCard = MutableLiveData<Boolean>(true)
    val showStateCard: LiveData<Boolean>
        get() = _showStateCard

    // Cleared at the start of each updateGlucoseScreens pass; only the pairing and warmup branches
    // set it true, and only when express onboarding is on.
    private val _showExpressOnboardingStateCard = MutableLiveData<Boolean>(false)
    val showExpressOnboardingStateCard: LiveData<Boolean>
        get() = _showExpressOnboardingStateCard

    // Written by updateScrollStatus and read by showWarningCell, where a null is treated
    // differently from false.
    var isScrollingVerticallyLiveData = MutableLiveData<Boolean>()
    val isScrollingVertically: LiveData<Boolean>
        get() = isScrollingVerticallyLiveData

    // Written by onScrollStateChanged; isStickyHeaderEnabled reads a null here as false.
    val _isScrollingNeeded = MutableLiveData<Boolean>(false)
    val isScrollingNeeded: LiveData<Boolean>
        get() = _isScrollingNeeded

    private val _isMotionLayoutInTransition = MutableLiveData<Boolean>()
    val isMotionLayoutInTransition: LiveData<Boolean>
        get() = _isMotionLayoutInTransition

    private val _isMotionLayoutCollapsed = MutableLiveData<Boolean>()
    val isMotionLayoutCollapsed: LiveData<Boolean>
        get() = _isMotionLayoutCollapsed

    val btoEpisodeStatus: MutableLiveData<BtoEpisodeStatus> = MutableLiveData()

    val _motionLayoutProgress: MutableStateFlow<Float> = MutableStateFlow(0f)
    val motionLayoutProgress: StateFlow<Float>
        get() = _motionLayoutProgress

    // Starts false; initializeAfterFeatureFlags sets it from the onboarding state and
    // onDataRestoredSucessfully clears it.
    val _shouldDisplayDataRestorationBanner = MutableStateFlow(false)
    val shouldDisplayDataRestorationBanner: StateFlow<Boolean> = _shouldDisplayDataRestorationBanner

    // Null until set; hideTrendGraph hides the graph whenever this holds an
    // AppEducationStatusObject.
    val _appEducationStatus = MutableLiveData<AppEducationStatus?>(null)
    val appEducationStatus: LiveData<AppEducationStatus?>
        get() = _appEducationStatus

    // Null means the tooltip has been neither requested nor dismissed; the two tooltip methods
    // below post true and false.
    private val _showAppEducationTooltip = MutableLiveData<Boolean?>(null)
    val showAppEducationTooltip: LiveData<Boolean?>
        get() = _showAppEducationTooltip

    // asLiveData collects the progress flow only while this LiveData has an active observer or
    // mediator source, so updateGlucoseScreens, showWarning and the banners share one collection.
    val appEducationProgressStateLiveData = appEducationProgressUseCase.appEducationProgressStateFlow.asLiveData()
    private val expressFeatureFlagLiveData = gcsFeatureFlagRelay.expressOnboardingEnabledLiveData

    // True only while the current in-app alert compares equal to a PairingTakingTooLong record;
    // every other alert, including none, maps to false.
    private val isPairingTakingTakingTooLong = inAppAlertRepository.getInAppAlertTypeAsLiveData().map {
        it == AlertRecord(AlertIdentifier.PairingTakingTooLong)
    }

    private val hasBlockableConflicts = phoneConflictChecker.hasBlockablePhoneConflictsLiveData()

    // Shows the tooltip only when the express flag is exactly false and pairing is taking too
    // long; e.g. flag false and pairing slow give true, flag true gives false, and a flag not yet
    // known (null) gives false from either source.
    val showPairingTakingTooLongTooltip = MediatorLiveData<Boolean?>(null).also {

        it.addSource(expressFeatureFlagLiveData) { isActivated ->
            if (isActivated == true) {
                it.value = false
                return@addSource
            }
            it.value = isActivated == false && isPairingTakingTakingTooLong.value == true
        }
        it.addSource(isPairingTakingTakingTooLong) { isPairingTakingTooLong ->
            it.value = expressFeatureFlagLiveData.value == false && isPairingTakingTooLong
        }
    }

    // Each new glucose reading starts a fresh liveData block that runs the treatment-warning
    // collector for that reading; switchMap drops the previous inner LiveData, so only the latest
    // reading's result reaches observers.
    val showTreatmentDecisionWarningSnackbar = hub.glucoseLiveData.switchMap { reading ->
        liveData { TreatmentWarningCollector(this@GlucoseScreenViewModel, reading).collect(this) }
    }

    val _forceDismissSnackbar = MutableLiveData<Int?>(null)
    val forceDismissSnackbar: LiveData<Int?>
        get() = _forceDismissSnackbar

    val showInterruptionSnackbarResIdLiveData = interruptionDetector.snackBarMessageIdFlow.asLiveData()

    // String.toBoolean is true only for the text true in any letter case, so any other stored text
    // reads as false.
    val showAddAlertDialog: LiveData<Boolean> = keyValueDAO.getFlowValue(
        StringDecoder12.decode(
            "",
            (SeedProvider2.seed() xor 0x387c).toShort(),
            (SeedProvider2.seed() xor 0x3d8c).toShort()
        )
    ).map { it.toBoolean() }.asLiveData()

    private val alertType: LiveData<TrendGraphBase?> = inAppAlertRepository.getInAppAlertTypeAsLiveData()

    // Recomputed whenever the display state or app-education progress emits; each pass posts both
    // the screen state and the card flags, so the three always come from one reading of the
    // inputs.
    val updateGlucoseScreens: MediatorLiveData<GlucoseScreenStates?> = MediatorLiveData<GlucoseScreenStates?>().apply {
        fun update() {
            val displayState = displayStateRepository.displayStateLiveData().value
            val appEducationState = appEducationProgressStateLiveData.value
            val isInvitationStarted = appEducationState is SingletonState || appEducationState is EmptyUiState
            val isNotInSession = displayState == DefaultUiState || displayState is NotPairedDisplayState ||
                displayState is SessionStoppedDisplayState || displayState is SessionEndedDisplayState ||
                displayState is SensorExpiredDisplayState
            val isBriefSensorIssue = displayState is InvalidSessionDisplayState
            // Bluetooth state is read here, not observed, so a Bluetooth change alone does not
            // rerun this mapping until the display state or education progress emits.
            val bleState = bleStateMonitor.bleState
            val isLocationDisabled = bleState is BleState.Unavailable &&
                bleState.bleUnavailableReason == BleUnavailableReason.LocationServicesOff
            val isCoarseLocationOff = bleState is BleState.Unavailable &&
                bleState.bleUnavailableReason == BleUnavailableReason.UnauthorizedCoarseLocationDenied
            val isBluetoothPermissionsOff = bleState is BleState.Unavailable &&
                bleState.bleUnavailableReason == BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied
            val isTimeLoss = displayState is TimeLossDisplayState
            val isWarmup = displayState is WarmupDisplayState
            val isBluetoothOff = displayState is BleOffDisplayState
            val isSignalLoss = displayState is SignalLossDisplayState
            val isPairingUnsuccessful = displayState is PairingTimedOutDisplayState
            val isTransmitterPairing = displayState is PairingDisplayState || isPairingUnsuccessful

            // Reset first so that only the pairing and warmup branches can leave the
            // express-onboarding card showing.
            _showExpressOnboardingStateCard.postValue(false)
            // Read once per pass; e.g. with express onboarding on and education state neither
            // SingletonState nor EmptyUiState, most branches hide the state card, and with it off
            // they show it.
            val isExpressOnboardingEnabled = gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value
            // With express onboarding on, the state card only shows once app education has started
            val showStateCard = !isExpressOnboardingEnabled || isInvitationStarted

            val newGlucoseScreenState: GlucoseScreenStates
            // Branches are tested in order and the first true one wins; a timed-out pairing also
            // counts as transmitter pairing but is taken first as PairingUnsuccessful, and a
            // Bluetooth-unavailable reason beats time loss or signal loss.
            when {
                isPairingUnsuccessful -> {
                    _showStateCard.postValue(showStateCard)
                    newGlucoseScreenState = GlucoseScreenStates.PairingUnsuccessful
                }
                isLocationDisabled -> {
                    _showStateCard.postValue(showStateCard)
                    newGlucoseScreenState = GlucoseScreenStates.LocationDisabled
                }
                isCoarseLocationOff -> {
                    _showStateCard.postValue(showStateCard)
                    newGlucoseScreenState = GlucoseScreenStates.CoarseLocationOff
                }
                isBluetoothPermissionsOff -> {
                    // The Bluetooth-permission and Bluetooth-off cards show whatever the
                    // express-onboarding and education state.
                    _showStateCard.postValue(true)
                    newGlucoseScreenState = GlucoseScreenStates.BluetoothPermissionsOff
                }
                isTimeLoss -> {
                    _showStateCard.postValue(showStateCard)
                    newGlucoseScreenState = GlucoseScreenStates.TimeLoss
                }
                isBluetoothOff -> {
                    _showStateCard.postValue(true)
                    newGlucoseScreenState = GlucoseScreenStates.BluetoothOff
                }
                isNotInSession -> {
                    // With no session running, DefaultUiState included, no state card shows; the
                    // start-sensor button follows this state instead.
                    _showStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.NotInSession
                }
                isBriefSensorIssue -> {
                    _showStateCard.postValue(showStateCard)
                    newGlucoseScreenState = GlucoseScreenStates.BriefSensorIssue
                }
                isTransmitterPairing -> {
                    // With express onboarding on, the express card replaces the regular state card
                    // during pairing.
                    _showStateCard.postValue(!isExpressOnboardingEnabled)
                    _showExpressOnboardingStateCard.postValue(isExpressOnboardingEnabled)
                    // The cast holds because a PairingTimedOutDisplayState was already taken by
                    // the first branch, so only a PairingDisplayState gets this far.
                    newGlucoseScreenState = GlucoseScreenStates.TransmitterPairing((displayState as PairingDisplayState).pairingCode)
                }
                isSignalLoss -> {
                    _showStateCard.postValue(showStateCard)
                    newGlucoseScreenState = GlucoseScreenStates.SignalLoss
                }
                isWarmup -> {
                    _showStateCard.postValue(!isExpressOnboardingEnabled)
                    _showExpressOnboardingStateCard.postValue(isExpressOnboardingEnabled)
                    newGlucoseScreenState = GlucoseScreenStates.Warmup
                }
                else -> {
                    // Any display state not tested above, such as InSessionDisplayState, yields
                    // None with no card.
                    _showStateCard.postValue(false)
                    newGlucoseScreenState = GlucoseScreenStates.None
                }
            }
            // postValue delivers on the main thread later; several posts before delivery collapse
            // to the last. Readers of .value, such as showWarning and hideTrendGraph, see the new
            // state only once it is delivered.
            postValue(newGlucoseScreenState)
        }
        addSource(displayStateRepository.displayStateLiveData()) { update() }
        addSource(appEducationProgressStateLiveData) { update() }
    }

    // True when the screen state is anything but None, or when the express flag is on, abbreviated
    // onboarding is enabled and education is not complete; e.g. screen state None with the express
    // flag off gives false.
    val showWarning = MediatorLiveData<Boolean>().apply {
        fun update() {
            // The onboarding flag is read, not observed, so a change to it alone does not
            // recompute the warning.
            val isAbbreviatedOnboardingActive = abbreviatedOnboardingChecker.onboardingFlow.value.enabled
            val isAppEducationComplete = appEducationProgressStateLiveData.value == SingletonState
            postValue(
                updateGlucoseScreens.value != GlucoseScreenStates.None ||
                    expressFeatureFlagLiveData.value == true && isAbbreviatedOnboardingActive && !isAppEducationComplete
            )
        }
        addSource(updateGlucoseScreens) { update() }
        addSource(appEducationProgressStateLiveData) { update() }
        addSource(expressFeatureFlagLiveData) { update() }
    }

    // Derived from the screen state; while it is still null, the fragment counts as visible, since
    // null is not None.
    val makeGlucoseScreenFragmentVisible = updateGlucoseScreens.map { it != GlucoseScreenStates.None }
    val showStartNewSensorButton = updateGlucoseScreens.map { it == GlucoseScreenStates.NotInSession }
    val isWarmUp = updateGlucoseScreens.map { it == GlucoseScreenStates.Warmup }
    // The warmup count is given in minutes and converted to milliseconds for formatting; e.g. 30
    // minutes becomes 1,800,000 ms.
    val countDownTimer: LiveData<String> = warmupStateChecker.warmupCountDownTime.map { minutes ->
        resourceProvider.getCountDownTime(TimeUnit.MINUTES.toMillis(minutes))
    }
    val countDownRemainingText: LiveData<String?> = warmupStateChecker.warmupCountDownTime.map<Long, String?> { minutes ->
        resourceProvider.getCountDownRemainingText(TimeUnit.MINUTES.toMillis(minutes))
    }
    // One conflict count feeds both the badge visibility (any count above zero) and its text.
    val showPhoneConflictAlerts = phoneConflictChecker.conflictCount.map { it > 0 }
    val phoneConflictCount = phoneConflictChecker.conflictCount.map { it.toString() }
    // Outside warmup, or when scrolling is known to be false, the cell follows showWarning. When
    // warmup and scrolling are both true or still unknown, it is false. E.g. in warmup while
    // scrolling it hides, and in warmup without scrolling it shows the warning.
    val showWarningCell = MediatorLiveData<Boolean>().apply {
        fun update() {
            val warning = showWarning.value ?: false
            val warmUp = isWarmUp.value
            val isScrolling = isScrollingVertically.value
            postValue(
                if (isScrolling == false || warmUp == false) {
                    warning
                } else {
                    warning && warmUp == true && isScrolling == false
                }
            )
        }
        addSource(showWarning) { update() }
        addSource(isWarmUp) { update() }
        addSource(isScrollingVertically) { update() }
    }
    val showPhoneConflictSnackbar = phoneConflictChecker.showConflictAlertSnackbar
    private val _headerWarningText = MutableLiveData<String?>(null)
    val headerWarningText: LiveData<String?>
        get() = _headerWarningText
    // True only while silence-all quiet mode is both in its first time and flagged to show the
    // first-time acknowledgement.
    val isSilenceAllQuietModeFirstTime = quietModesRepository.getQuietModesSettingsFlowData()
        .map { it.silenceAllModeQuietModeSettings.isFirstTime && it.silenceAllModeQuietModeSettings.showFirstTimeAcknowledge }.asLiveData()
    // The logo shows once a reading exists and no warning is up; a warning not yet known (null)
    // does not hide it.
    val isFendariaLogoVisible = CombinedPairLiveData(hub.glucoseLiveData, showWarning).map { (reading, warning) ->
        reading != null && warning != true
    }
    val isVibrateAllQuietModeFirstTime = quietModesRepository.getQuietModesSettingsFlowData()
        .map { it.vibrateQuietModesSettings.isFirstTime && it.vibrateQuietModesSettings.showFirstTimeAcknowledge }.asLiveData()
    // Shows the urgent-low banner in session when the setting is on and the predicted value has
    // reached the threshold while the current glucose is still above it; during unfinished express
    // onboarding it is forced off.
    val showULBanner = MediatorLiveData<Boolean>().apply {
        fun update() {
            val currentEgv = hub.glucoseLiveData.value
            val displayState = displayStateRepository.displayStateLiveData().value
            val alertSettings = cgmCoreLiveDataHub.alertSettingsPersistence.value
            val isAbbreviatedOnboardingActive = abbreviatedOnboardingChecker.onboardingFlow.value.enabled
            val isAppEducationComplete = appEducationProgressStateLiveData.value == SingletonState
            if (expressFeatureFlagLiveData.value == true && isAbbreviatedOnboardingActive && !isAppEducationComplete) {
                postValue(false)
            } else if (currentEgv != null && gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().value) {
                // E.g. with a threshold of 55, a predicted value of 50 and glucose of 60 give
                // true, glucose of 55 gives false, and an unavailable prediction gives false.
                postValue(
                    displayState is InSessionDisplayState &&
                        alertSettings != null &&
                        alertSettings.urgentLowAlertSetting.isEnabled &&
                        currentEgv.predictedValue != EgvSpecialValue.PredictedEgvUnavailable.value &&
                        currentEgv.predictedValue <= urgentLowAlertThreshold &&
                        currentEgv.glucose > urgentLowAlertThreshold
                )
            }
        }
        addSource(appEducationProgressStateLiveData) { update() }
        addSource(expressFeatureFlagLiveData) { update() }
        addSource(hub.glucoseLiveData) { update() }
        addSource(cgmCoreLiveDataHub.alertSettingsPersistence) { update() }
        addSource(displayStateRepository.displayStateLiveData()) { update() }
        addSource(gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().asLiveData()) { update() }
    }
    val glucoseTrend = hub.glucoseLiveData.map { it?.trendArrow }
    // The same test as showULBanner, gated on the urgent-low-soon setting. The express flag is
    // read but not registered as a source here, so a change to it alone is picked up only when
    // another source emits.
    val showULSBanner = MediatorLiveData<Boolean>().apply {
        fun update() {
            val currentEgv = hub.glucoseLiveData.value
            val alertSettings = cgmCoreLiveDataHub.alertSettingsPersistence.value
            val displayState = displayStateRepository.displayStateLiveData().value
            val isAbbreviatedOnboardingActive = abbreviatedOnboardingChecker.onboardingFlow.value.enabled
            val isAppEducationComplete = appEducationProgressStateLiveData.value == SingletonState
            // No banner while express onboarding is running and app education is not done
            if (expressFeatureFlagLiveData.value == true && isAbbreviatedOnboardingActive && !isAppEducationComplete) {
                postValue(false)
            } else if (currentEgv != null && gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().value) {
                postValue(
                    displayState is InSessionDisplayState &&
                        alertSettings != null &&
                        alertSettings.urgentLowSoonAlertSetting.isEnabled &&
                        currentEgv.predictedValue != EgvSpecialValue.PredictedEgvUnavailable.value &&
                        currentEgv.predictedValue <= urgentLowAlertThreshold &&
                        currentEgv.glucose > urgentLowAlertThreshold
                )
            }
        }
        addSource(hub.glucoseLiveData) { update() }
        addSource(displayStateRepository.displayStateLiveData()) { update() }
        addSource(appEducationProgressStateLiveData) { update() }
        addSource(cgmCoreLiveDataHub.alertSettingsPersistence) { update() }
        addSource(gcsFeatureFlagRelay.isAdvancedAlertsFeatureEnabled().asLiveData()) { update() }
    }
    val shouldShowHeaderWarning = MediatorLiveData<Boolean>()
    // Pairs the two banner flags so the status bar can be colored when either shows.
    val shouldColorStatusBar: CombinedPairLiveData<Boolean, Boolean> = CombinedPairLiveData(showULBanner, showULSBanner)
    val showReplaceSensorMinimizedAlert = keyValueRepository.getShowMinimizedExpirationAlert().asLiveData()
    private val isGraphHeight300 = keyValueRepository.getGraphHeightAsFlow().map { it == 300.0 }.asLiveData()
    private val isBtoEnabledLiveData = gcsFeatureFlagRelay.isBasalTherapyOptimizationFeatureEnabledFlow().asLiveData()
    private val isCoolDownComplete = isCoolDownCompleteUseCase().asLiveData()
    // Each source re-reads the other, so the flow is enabled only when BTO is available and
    // cooldown is exactly true; until both have emitted, the value stays null or false.
    val btoFlowEnabled = MediatorLiveData<Boolean?>().apply {
        addSource(isBtoEnabledLiveData) {
            this.value = it.isAvailable && isCoolDownComplete.value == true
        }
        addSource(isCoolDownComplete) {
            this.value = it && isBtoEnabledLiveData.value?.isAvailable == true
        }
    }
    private val hasReceivedEgv = trendGraphChecker.hasReceivedEgvLiveData()
    // setValue keeps this in step with its sources, and distinctUntilChanged passes only actual
    // changes of the hidden flag to observers.
    val hideTrendGraph: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            value = shouldHideTrendGraph(updateGlucoseScreens.value, hasReceivedEgv.value, appEducationStatus.value)
        }
        addSource(updateGlucoseScreens) { update() }
        addSource(hasReceivedEgv) { update() }
        addSource(appEducationStatus) { update() }
    }.distinctUntilChanged()

    // The trend graph stays hidden until the screen state is known and an EGV has come in, while app education
    // has not begun, and in the states without a running session (the state card takes its place).
    private fun shouldHideTrendGraph(states: GlucoseScreenStates?, flag: Boolean?, appEducationStatus: AppEducationStatus?): Boolean =
        when {
            // Null screen state hides the graph, and an AppEducationStatusObject status hides it
            // before the screen state is checked; e.g. SignalLoss with an EGV received and status
            // null gives false, so the graph shows.
            states == null -> true
            appEducationStatus is AppEducationStatusObject -> true
            states == GlucoseScreenStates.NotInSession || states == GlucoseScreenStates.StartSensorWarmUp ||
                states == GlucoseScreenStates.Warmup || states == GlucoseScreenStates.PairingUnsuccessful ||
                states is GlucoseScreenStates.TransmitterPairing -> true
            // A state that keeps the graph still needs an EGV to have arrived; a null or false
            // flag hides it.
            flag != true -> true
            else -> false
        }
    private val isClarityCardEnabled = keyValueRepository.getClarityCardEnabledAsFlow().asLiveData()
    private val isInsulinCardEnabled = g7PenOnboardingChecker.getInsulinSummaryStatusLiveData()
    // Any of the three may be null until its source first emits, so observers must handle a partly
    // known Triple.
    val combinedCardStates = MediatorLiveData<Triple<Boolean?, Boolean?, Boolean?>>().apply {
        fun updateCombinedCardStates() {
            value = Triple(
                isInsulinCardEnabled.value,
                btoFlowEnabled.value,
                isClarityCardEnabled.value
            )
        }
        addSource(isInsulinCardEnabled) { updateCombinedCardStates() }
        addSource(btoFlowEnabled) { updateCombinedCardStates() }
        addSource(isClarityCardEnabled) { updateCombinedCardStates() }
    }

    // The sticky header shows while the trend graph shows and there is something below it to scroll to: a card
    // (the clarity card only while the trend view feature is off) or content that needs scrolling.
    val isStickyHeaderEnabled = MediatorLiveData<Boolean?>().apply {
        // Missing values fall back so that the header stays off: a null hide flag counts as hidden
        // and null cards count as absent; e.g. graph shown with only the clarity card and the
        // trend view feature on gives false.
        fun update() {
            val hideGraph = hideTrendGraph.value ?: true
            val stateCard = showStateCard.value ?: false
            val insulinCard = isInsulinCardEnabled.value ?: false
            // The trend view flag is read, not observed, so toggling it alone does not recompute
            // the header.
            val trendViewEnabled = gcsFeatureFlagRelay.isTrendViewFeatureEnabled().value
            val clarityCard = if (!trendViewEnabled) isClarityCardEnabled.value ?: false else false
            val scrollingNeeded = isScrollingNeeded.value ?: false
            value = !hideGraph && (clarityCard || stateCard || insulinCard || scrollingNeeded)
        }
        addSource(hideTrendGraph) { update() }
        addSource(showStateCard) { update() }
        addSource(isInsulinCardEnabled) { update() }
        addSource(isClarityCardEnabled) { update() }
        addSource(isScrollingNeeded) { update() }
    }

    // Read by showAppEducationTooltip to keep the education tooltip from appearing over the
    // quiet-mode tooltip.
    val tooltipDisplayTypeStateFlow = tooltipDisplayTypeStateMachine.tooltipDisplayTypeStateFlow

    /** Returns settings for Quiet Modes */
    suspend fun getQuietModesSettings(): QuietModesSettings = quietModesRepository.getQuietModesSettings()

    // The members below are the class's API (slice .12) with the bodies of .10's dispatch cases 82-106.
    fun onDataRestoredSucessfully() {
        // Setting the StateFlow to false hides the restoration banner for every collector at once.
        _shouldDisplayDataRestorationBanner.value = false
    }

    fun onMotionLayoutCollapsedState(collapsed: Boolean) {
        _isMotionLayoutCollapsed.value = collapsed
    }

    fun onMotionLayoutTransitionState(inTransition: Boolean) {
        _isMotionLayoutInTransition.value = inTransition
    }

    // Both pairing-tooltip buttons acknowledge the same PairingTakingTooLong record as an in-app
    // source after launching their own coroutine; the help button additionally runs
    // GlucosePairingTooltipLambda.
    fun onPairingTakingTooLongTooltipHelpPressed() {
        launchCoroutine(GlucosePairingTooltipLambda(this))
        inAppAlertRepository.acknowledgeAlert(AlertRecord(AlertIdentifier.PairingTakingTooLong), AlertSource.InApp)
    }

    fun onPairingTakingTooLongTooltipOkPressed() {
        launchCoroutine { pairingTooLongTooltipContinuation(this) }
        inAppAlertRepository.acknowledgeAlert(AlertRecord(AlertIdentifier.PairingTakingTooLong), AlertSource.InApp)
    }

    // Only launches the logging coroutine; no state here changes.
    fun onPairingTakingTooLongTooltipShown() {
        launchCoroutine { LogPairingTakingTooLongTooltip() }
    }

    // A quiet-mode value not yet known counts as false.
    fun isSilenceAllQuietModeFirstTimeValue(): Boolean = isSilenceAllQuietModeFirstTime.value == true

    fun isTrendViewFeatureEnabled(): Boolean = gcsFeatureFlagRelay.isTrendViewFeatureEnabled.value

    fun onPhoneConflictNotificationClicked(view: View) {
        // The click is logged, and canSkipSummary is posted false before navigating to the
        // phone-conflict summary dialog.
        logNavId(view)
        phoneConflictChecker.canSkipSummary.postValue(false)
        navigateTo(ResourceProvider.actionFromGlucoseScreenToPhoneConflictSummaryDialog)
    }

    fun onReplaceSensorMinimizedAlertClick() {
        navigateTo(InAppAlertResourceProvider.actionGoToInAppAlertSensorExpiration)
    }

    fun onScrollStateChanged(scrollingNeeded: Boolean) {
        _isScrollingNeeded.value = scrollingNeeded
    }

    fun resetInterruptionFlow() {
        // Resets the detector's flow first and then its interruption state.
        interruptionDetector.resetFlow()
        interruptionDetector.resetInterruption()
    }

    fun setEventSnackbarMessage(snackbarText: String) {
        _showSnackbar.value = snackbarText
    }

    fun showSensorMismatchScreen() {
        launchCoroutineWithLooper { navigateToSensorMismatchCoroutine(this@GlucoseScreenViewModel) }
    }

    fun snackbarDisplayed() {
        // postValue, unlike setEventSnackbarMessage, may be called from any thread; the null clear
        // is delivered later on the main thread.
        _showSnackbar.postValue(null)
    }

    fun updateIntroAlertAcknowledged() {
        // Logs the button press, runs the intro acknowledgement coroutine, then acknowledges
        // CompleteIntro through the alerts-service hub rather than the in-app alert repository.
        bulkDataLogger.buttonPress(ScreenName.Glucose, ButtonAction.CompleteIntroIUnderstand)
        launchCoroutine { IntroAlertAcknowledgeAction(this).run() }
        alertsServiceLiveDataHub.acknowledgeAlert(AlertRecord(AlertIdentifier.CompleteIntro))
    }

    fun updateScrollStatus(scrollingVertically: Boolean) {
        isScrollingVerticallyLiveData.value = scrollingVertically
    }

    fun updateSilenceAllAcknowledgement() {
        // Silence-all and vibrate acknowledgements each run their own coroutine;
        // isSilenceAllQuietModeFirstTime and isVibrateAllQuietModeFirstTime follow the stored
        // settings afterwards.
        launchCoroutine(ResetQuietModeAcknowledgeAction(this))
    }

    fun updateVibrateAllAcknowledgement() {
        launchCoroutine(QuietModesAcknowledgeCoroutine(this))
    }

    // The motion layout starts collapsed while there is no sticky header, else at its stored progress.
    fun refreshMotionLayoutProgress() {
        launchCoroutine { GlucoseMotionProgressLambda(this)() }
    }

    fun setMotionLayoutProgress(progress: Float) {
        // The progress is handed to a coroutine rather than written to _motionLayoutProgress here.
        launchCoroutine(SetMotionProgressCoroutine(this, progress))
    }

    // The app-education tooltip is not shown over the quiet-mode tooltip.
    fun showAppEducationTooltip() {
        // Any other tooltip state, including none, lets the education tooltip show.
        if (tooltipDisplayTypeStateFlow.value != AlertNotificationSingletons) _showAppEducationTooltip.postValue(true)
    }

    fun dismissAppEducationTooltip() {
        _showAppEducationTooltip.postValue(false)
    }

    fun openAppEducation() {
        // Logs the intro-button press before navigating to app education.
        bulkDataLogger.buttonPress(ScreenName.Glucose, ButtonAction.AppEducationIntroButton)
        navigateTo(ResourceProvider.actionFromGlucoseTabToAppEducation)
    }

    // Started once all members stand: the BTO episode status and termination screen follow the BTO state machine;
    // the rest waits for the feature flags (initializeAfterFeatureFlags).
    init {
        // Null episode statuses are filtered out before collection; both collectors run in
        // viewModelScope, so they stop when the view model is cleared.
        viewModelScope.launch { btoStateMachine._btoEpisodeStatusFlow.filterNotNull().collect(BtoEpisodeStatusCollector(this@GlucoseScreenViewModel)) }
        viewModelScope.launch { btoStateMachine.shouldShowTerminationScreenFlow.collect(TerminationFlowCollector(this@GlucoseScreenViewModel)) }
        // The feature-flag collector runs in its own coroutine; the rest of the setup waits for
        // it.
        launchCoroutine(FeatureFlagCollector(this))
    }

    // The data-restoration banner shows while abbreviated onboarding is on; while it is selected the app education
    // status is followed.
    suspend fun initializeAfterFeatureFlags() {
        val onboardingState = abbreviatedOnboardingChecker.onboardingFlow.value
        // emit on a MutableStateFlow does not suspend; the banner shows when abbreviated
        // onboarding is either enabled or selected.
        _shouldDisplayDataRestorationBanner.emit(onboardingState.enabled || onboardingState.selected)
        // Only a selected abbreviated onboarding subscribes; the subscription keeps the caller
        // suspended while the progress flow keeps emitting, so this call does not return promptly.
        if (onboardingState.selected) subscribeToAppEducationStatus()
    }

    private suspend fun subscribeToAppEducationStatus() {
        // Each progress value goes to the GlucoseEducationCollector for this view model; collect
        // suspends until the flow completes or the coroutine is cancelled.
        appEducationProgressUseCase.appEducationProgressStateFlow.collect(GlucoseEducationCollector(this))
    }
}
