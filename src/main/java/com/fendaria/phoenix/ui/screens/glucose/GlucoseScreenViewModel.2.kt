/*
 * Builds the observable state for the glucose screen by turning repository flows, alert types,
 * feature flags and onboarding progress into LiveData and StateFlow values for the view. Most
 * outputs are either MediatorLiveData that recompute a boolean from the current values of several
 * sources, or switchMap chains that emit one derived value per upstream change. The screen state
 * built in updateGlucoseScreens feeds showWarning, which in turn feeds showWarningCell and the
 * logo visibility. The scroll, state-card, BTO and app-education holders are public mutable values
 * that this class reads but never sets itself.
 */
package com.fendaria.phoenix.ui.screens.glucose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.IBleStateMonitor
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.GlucoseKeyValueRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.PhoneConflictChecker
import com.fendaria.phoenix.system.TreatmentDecisionWarningChecker
import com.fendaria.phoenix.ui.screens.connections.domain.IsCoolDownCompleteUseCase
import com.fendaria.phoenix.ui.screens.glucose.trendgraph.ITrendGraphChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.insulinpen.interruption.InterruptionDetector
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.ui.uiutils.OriginFlowProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.TooltipDisplayTypeStateMachine
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import app.ui.BaseViewModel
import app.ui.CombinedPairLiveData
import common.GlucoseScreen
import common.KeySeed
import common.StringDecoder
import app.ui.TripleLiveData
import app.ui.ViewModelMarker
import common.glucoseScreenStatesLiveData
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Properties and the init block run in declaration order. A mediator whose update() runs during
 * construction may only read properties declared above it, because any declared below are still
 * null at that point.
 */
@ViewModelMarker
class GlucoseScreenViewModel(
    repository: IGlucoseRepository,
    val displayStateRepository: IDisplayStateRepository,
    val keyValueRepository: GlucoseKeyValueRepository,
    val inAppAlertRepository: IInAppAlertRepository,
    val quietModesRepository: IQuietModesRecordRepository,
    val phoneConflictChecker: PhoneConflictChecker,
    val resourceProvider: ResourceProvider,
    val warmupStateChecker: WarmupStateChecker,
    checker: ITrendGraphChecker,
    logger: IBulkDataLogger,
    val originFlowProvider: OriginFlowProvider,
    val bleStateMonitor: IBleStateMonitor,
    val snackbarMessage: String?,
    val hub: CgmCoreLiveDataHub,
    val keyValueDAO: KeyValueDAOWrapper,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val cgmCoreLiveDataHub: G7CgmCoreLiveDataHub,
    val glucoseScreenStatesSerializationStrategy: GlucoseScreenStates.SerializationStrategy,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val treatmentDecisionWarningChecker: TreatmentDecisionWarningChecker,
    val interruptionDetector: InterruptionDetector,
    val btoStateMachine: BtoStateMachine,
    val isCoolDownCompleteUseCase: IsCoolDownCompleteUseCase,
    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    val appEducationProgressUseCase: AppEducationProgressUseCase,
    val tooltipDisplayTypeStateMachine: TooltipDisplayTypeStateMachine,
    val appEducationAlertStateMachine: AppEducationAlertStateMachine,
    val timeProvider: IFendariaTimeProvider,
    val alertsServiceLiveDataHub: AlertsServiceLiveDataHub
) : BaseViewModel(logger) {

    // region Snackbar

    val _showSnackbar = MutableLiveData<String?>(null)
    // Starts as null, meaning no snackbar. The init block copies in the constructor's
    // snackbarMessage, and the data-restoration collector may later clear it or set it again.
    val showSnackbar: LiveData<String?> = _showSnackbar

    // endregion

    val standardLowThreshold = 40.0
    // Fixed glucose cut-offs used by the banners below. Below 55 triggers the urgent low banner,
    // and anything under 40 or over 400 triggers the header warning.
    val urgentLowAlertThreshold = 55.0
    val urgentHighAlertThreshold = 400.0

    val _showStateCard = MutableLiveData(false)
    val showStateCard: LiveData<Boolean> = _showStateCard

    val _showExpressOnboardingStateCard = MutableLiveData(false)
    val showExpressOnboardingStateCard: LiveData<Boolean> = _showExpressOnboardingStateCard

    var isScrollingVerticallyLiveData = MutableLiveData(false)
    // This read-only view keeps pointing to the object assigned at construction, so assigning a
    // new MutableLiveData to the var would not reach observers of this property.
    val isScrollingVertically: LiveData<Boolean> = isScrollingVerticallyLiveData

    val _isScrollingNeeded = MutableLiveData(false)
    val isScrollingNeeded: LiveData<Boolean> = _isScrollingNeeded

    val _isMotionLayoutInTransition = MutableLiveData(false)
    val isMotionLayoutInTransition: LiveData<Boolean> = _isMotionLayoutInTransition

    val _isMotionLayoutCollapsed = MutableLiveData(false)
    val isMotionLayoutCollapsed: LiveData<Boolean> = _isMotionLayoutCollapsed

    // A null status keeps btoFlowEnabled false, and any non-null status passes that check.
    val btoEpisodeStatus: MutableLiveData<BtoEpisodeStatus?> = MutableLiveData(null)

    val _motionLayoutProgress = MutableStateFlow(0f)
    val motionLayoutProgress = _motionLayoutProgress.asStateFlow()

    val _shouldDisplayDataRestorationBanner = MutableStateFlow(false)
    val shouldDisplayDataRestorationBanner = _shouldDisplayDataRestorationBanner.asStateFlow()

    val _appEducationStatus = MutableLiveData<GlucoseScreen?>(null)
    val appEducationStatus: LiveData<GlucoseScreen?> = _appEducationStatus

    val _showAppEducationTooltip = MutableLiveData(false)
    val showAppEducationTooltip: LiveData<Boolean> = _showAppEducationTooltip

    // Used by several mediators below only as a trigger to re-evaluate. Its value is not read in
    // their update functions.
    val appEducationProgressStateLiveData = appEducationProgressUseCase.getAppEducationProgressStateFlow().asLiveData()

    val expressFeatureFlagLiveData = gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().asLiveData()

    // Emits true only while the in-app alert type is STILL_PAIRING. Every other alert, and null,
    // emits false.
    val isPairingTakingTakingTooLong = inAppAlertRepository.getInAppAlertTypeAsLiveData().switchMap {
        liveData {
            emit(it == AlertType.STILL_PAIRING)
        }
    }

    val hasBlockableConflicts = phoneConflictChecker.hasBlockablePhoneConflictsLiveData()

    // shouldDisableBackPress is a boolean that controls if the user can hit back press or not
    val shouldDisableBackPress: LiveData<Boolean> = inAppAlertRepository.getInAppAlertTypeAsLiveData().switchMap {
            liveData {
                var disableBackPress = false
                // A null alert type leaves the default false, so back press stays enabled when
                // there is no in-app alert.
                it?.let {
                    disableBackPress =
                        AlertType.isResume(it) || AlertType.isPause(it) || AlertType.isCgmIssue(it)
                }
                emit(disableBackPress)
            }
        }

    // All three sources share one formula that is re-evaluated whenever any of them changes. A
    // null from hasBlockableConflicts counts as a conflict, because only an explicit false passes.
    val showPairingTakingTooLongTooltip: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(isPairingTakingTakingTooLong) { _ ->
                value = (isPairingTakingTakingTooLong.value == true) &&
                    (hasBlockableConflicts.value == false) &&
                    (shouldDisableBackPress.value == true)
            }
            addSource(hasBlockableConflicts) { _ ->
                value = (isPairingTakingTakingTooLong.value == true) &&
                    (hasBlockableConflicts.value == false) &&
                    (shouldDisableBackPress.value == true)
            }
            addSource(shouldDisableBackPress) { _ ->
                value = (isPairingTakingTakingTooLong.value == true) &&
                    (hasBlockableConflicts.value == false) &&
                    (shouldDisableBackPress.value == true)
            }
        }

    // Filled asynchronously by the init block, so it stays null until the stored value has been
    // read and parsed.
    private var initialConsentAcceptedDate: ZonedDateTime? = null

    init {

        // Shows the message handed in at construction right away. A null message leaves the
        // snackbar hidden.
        if (snackbarMessage != null) {
            _showSnackbar.value = snackbarMessage
        }

        launchCoroutine {
            // Takes only the first emission of the stored value and parses it as an ISO-8601
            // date-time. A null stored value leaves the date null.
            initialConsentAcceptedDate = keyValueDAO
                .updateValue(INITIAL_CONSENT_ACCEPTED_VALUE)
                .first()
                ?.dateTimeFromISO8601()
        }

        viewModelScope.launch {
            // Runs for the life of the ViewModel scope and starts the motion transition each time
            // the hub reports G7_RUPTURE_SUCCESS.
            hub.getAlertTypeLiveData().asFlow().collect { alertType ->
                if (alertType == AlertType.G7_RUPTURE_SUCCESS) {
                    triggerMotionTransition()
                }
            }
        }

        viewModelScope.launch {
            // Acts only when this screen was opened with the data-restoration failure message. In
            // that case the snackbar shows the message while the alarm is started and is cleared
            // to null when it stops. Any other constructor message is left alone.
            alertsServiceLiveDataHub.dataRestorationAlarmLiveData.asFlow().collect { isStarted ->
                if (snackbarMessage == resourceProvider.getString(R.string.data_restoration_failure_snackbar_text)) {
                    _showSnackbar.value = if (isStarted) snackbarMessage else null
                }
            }
        }

        launchCoroutine {
            // Launched through the base class on construction, so it runs once for each ViewModel
            // instance.
            appEducationProgressUseCase.ensureNoAppEducationInProgressOrCompleted()
        }
    }

    val showTreatmentDecisionWarningSnackbar: LiveData<String?> =
        repository.readLatestGlucoseRecordAsLiveData().switchMap {
            liveData {
                treatmentDecisionWarningChecker
                    .shouldShowTreatmentDecisionWarningSnackBar(
                        isGlucoseValid = true,
                        glucoseTimestamp = it?.readTimeSeconds
                    )
                    .collect { shouldShow ->
                        if (shouldShow) {
                            // Each emission from the checker maps to the expired-session text when
                            // true or to null when false, so the snackbar can appear and disappear
                            // repeatedly for the same record.
                            emit(
                                resourceProvider.getString(
                                    R.string.treatment_decision_session_expired_message
                                )
                            )
                        } else {
                            emit(null)
                        }
                    }
            }
        }

    private var _forceDismissSnackbar = MutableLiveData<Boolean>()
    val forceDismissSnackbar: LiveData<Boolean> = _forceDismissSnackbar

    // Resource IDs come straight from the detector's flow. This class neither maps nor filters
    // them.
    val showInterruptionSnackbarResIdLiveData = interruptionDetector.snackBarMessageIdFlow.asLiveData()

    val showAddAlertDialog: LiveData<Boolean> =
        keyValueDAO.getFlowValue(
            StringDecoder.decode(
                "",
                (KeySeed.value() xor 0x387c).toShort(),
                (KeySeed.value() xor 0x3d8c).toShort()
            )
        ).asLiveData().switchMap {
            // The stored string is parsed with toBoolean, so only "true" (ignoring case) shows the
            // dialog. A missing value emits false.
            liveData { emit(it?.toBoolean() == true) }
        }

    private val alertType = inAppAlertRepository.getInAppAlertTypeAsLiveData().switchMap {
        liveData {
            // Only in-app screen alert types pass through. Everything else becomes null, which the
            // screen mapper and showWarningCell treat as no alert.
            if (AlertType.isAlertInAppScreen(it)) {
                emit(it)
            } else {
                emit(null)
            }
        }
    }

    // region Mediator LiveData

    private val updateGlucoseScreens: LiveData<GlucoseScreenStates> =
        MediatorLiveData<GlucoseScreenStates>().apply {
            // Reads the current values of the alert type, BTO status, tooltip flag, express flag
            // and app-education status. A change to one of those alone does not trigger a rebuild;
            // only the two sources added below do.
            fun update() {
                val originFlow = originFlowProvider.get()
                // Under SETTINGS_G7 no value is set, so the mediator keeps its previous value. It
                // stays null if that is the first call, and makeGlucoseScreenFragmentVisible then
                // emits false.
                if (originFlow != OriginFlow.SETTINGS_G7) {
                    // Warm-up state and glucose record presence are passed as fixed arguments, so
                    // the mapper result here depends on neither. isInScreenFlow becomes true only
                    // when the tooltip flag is exactly false.
                    value = GlucoseScreenMapper.createGlucoseScreens(
                        screenType = alertType.value,
                        displayState = displayStateRepository.displayState,
                        originFlow = originFlow,
                        isShowingMotionLayout = true,
                        btoStatus = btoEpisodeStatus.value?.status,
                        isInScreenFlow = showAppEducationTooltip.value == false,
                        newWarmupState = WarmupStateChecker.WarmupState.LEARNING,
                        hasGlucoseRecord = false,
                        isExpressOnboardingFeatureEnabled = expressFeatureFlagLiveData.value,
                        appEducationState = appEducationStatus.value
                    )
                }
            }

            addSource(displayStateRepository.displayStateLiveData()) { update() }
            addSource(appEducationProgressStateLiveData) { update() }
            // Computes an initial value at construction so that dependents such as showWarning can
            // read it immediately.
            update()
        }

    // Warnings are hidden on the data stop and profile setup screens
    private val showWarning: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            val activeScreen = updateGlucoseScreens.value?.activeScreen
            // A null screen state also passes both screen checks, so with the express flag off,
            // showWarning is true even before any screen has been built.
            value = activeScreen != GlucoseScreen.DATA_STOP &&
                activeScreen != GlucoseScreen.PROFILE_SETUP_ONBOARDING &&
                expressFeatureFlagLiveData.value != true
        }
        addSource(updateGlucoseScreens) { update() }
        addSource(appEducationProgressStateLiveData) { update() }
        addSource(expressFeatureFlagLiveData) { update() }
        update()
    }

    val makeGlucoseScreenFragmentVisible: LiveData<Boolean> = updateGlucoseScreens.switchMap {
        liveData { emit(it != null) }
    }

    val showStartNewSensorButton: LiveData<Boolean> = updateGlucoseScreens.switchMap {
        liveData { emit(it?.showStartNewSensorButton == true) }
    }

    val isWarmUp: LiveData<Boolean> = updateGlucoseScreens.switchMap {
        liveData { emit(it?.activeScreen == GlucoseScreen.WARM_UP) }
    }

    // Each new warm-up end time from the checker replaces the previous countdown source with one
    // built for that time.
    private val countDownTimer = warmupStateChecker.getWarmupCountDownTime().switchMap { endEpochTime ->
        CountDownLiveData(endEpochTime)
    }

    private val countDownRemainingText = warmupStateChecker.getWarmupCountDownTime().switchMap { endEpochTime ->
        CountDownTextLiveData(endEpochTime)
    }

    private val showPhoneConflictAlerts =
        phoneConflictChecker.getConflictCount().switchMap { conflictsCount ->
            liveData {
                // Null and zero both map to false. For example, a count of 2 gives true.
                emit(conflictsCount != null && conflictsCount > 0)
            }
        }

    private val phoneConflictCount = phoneConflictChecker.getConflictCount().switchMap { conflictCount ->
        liveData {
            // Normalises a missing count to 0 so observers always get a number.
            emit(conflictCount ?: 0)
        }
    }

    val showWarningCell: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {

            // For example, showWarning true with a null alert, no warm-up and no vertical scroll
            // gives true. A REG_ERROR alert or a scroll in progress gives false. The scroll holder
            // starts at false, so its value is present here.
            value = (showWarning.value == true)
                && ((alertType.value == null) || alertType.value != AlertType.REG_ERROR)
                && isWarmUp.value != true
                && !isScrollingVertically.value!!
        }
        addSource(showWarning) { update() }
        addSource(isWarmUp) { update() }
        addSource(isScrollingVertically) { update() }
        update()
    }

    // Suppresses repeated equal values, so observers react only when the snackbar flag actually
    // changes.
    private val showPhoneConflictSnackbar = phoneConflictChecker.getShowConflictAlertSnackbar().distinctUntilChanged()

    private val _headerWarningText = MutableLiveData("")

    // returns empty text if there have been no warning shown yet
    val headerWarningText: LiveData<String> = _headerWarningText

    // A null settings record is treated as an empty list and gives false. The result is true only
    // when ALL_MOMENTARY is among the silence modes.
    val isSilenceAllQuietModeFirstTime: LiveData<Boolean?> =
        quietModesRepository.getQuietModesSettingsFlowData().asLiveData().switchMap {
            val silenceQuietModes = it?.silenceQuietModes ?: emptyList()
            val silenceAllQuietModeFirstTime =
                silenceQuietModes.contains(QuietModesRecord.QuietModeType.ALL_MOMENTARY)
            liveData { emit(silenceAllQuietModeFirstTime) }
        }

    // Shows the logo only when a latest glucose record exists and showWarning is not true. A null
    // showWarning counts as not true.
    val isFendariaLogoVisible: LiveData<Boolean> =
        CombinedPairLiveData(repository.readLatestGlucoseRecordAsLiveData(), showWarning)
            .switchMap { (glucoseRecord, showWarning) ->
                liveData { emit(glucoseRecord != null && showWarning != true) }
            }

    // Same derivation as the silence check above, applied to the vibrate modes list.
    val isVibrateAllQuietModeFirstTime: LiveData<Boolean?> =
        quietModesRepository.getQuietModesSettingsFlowData().asLiveData().switchMap {
            val vibrateQuietModes = it?.vibrateQuietModes ?: emptyList()
            val vibrateAllQuietModeFirstTime =
                vibrateQuietModes.contains(QuietModesRecord.QuietModeType.ALL_MOMENTARY)
            liveData { emit(vibrateAllQuietModeFirstTime) }
        }

    // Urgent low banner: latest glucose below the urgent low threshold
    val showULBanner: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            val glucoseValue = repository.readLatestGlucoseRecordAsLiveData().value?.glucoseValue
            // For example, a latest value of 50 is below 55 and shows the banner when a display
            // state exists and the express flag is not true. A value of exactly 55 does not.
            value = glucoseValue != null &&
                glucoseValue < urgentLowAlertThreshold &&
                displayStateRepository.displayState != null &&
                expressFeatureFlagLiveData.value != true
        }
        addSource(repository.readLatestGlucoseRecordAsLiveData()) { update() }
        addSource(displayStateRepository.displayStateLiveData()) { update() }
        addSource(appEducationProgressStateLiveData) { update() }
        addSource(expressFeatureFlagLiveData) { update() }
        update()
    }

    val glucoseTrend = repository.readLatestGlucoseRecordAsLiveData().switchMap {
        // A null latest record emits a null trend rather than skipping the emission.
        liveData { emit(it?.trend) }
    }

    // Urgent low soon banner: depends on the alert settings as well as the latest glucose record
    val showULSBanner: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            val glucoseRecord = repository.readLatestGlucoseRecordAsLiveData().value
            val alertSettings = cgmCoreLiveDataHub.getAlertSettingsPersistence().value
            // Requires the record to flag urgent low soon and the alert settings to be loaded.
            // Until the settings arrive, the banner stays hidden.
            value = glucoseRecord?.isUrgentLowSoon == true &&
                alertSettings != null &&
                displayStateRepository.displayState != null &&
                expressFeatureFlagLiveData.value != true
        }
        addSource(repository.readLatestGlucoseRecordAsLiveData()) { update() }
        addSource(cgmCoreLiveDataHub.getAlertSettingsPersistence()) { update() }
        addSource(displayStateRepository.displayStateLiveData()) { update() }
        addSource(appEducationProgressStateLiveData) { update() }
        addSource(expressFeatureFlagLiveData) { update() }
        update()
    }

    // Header warning: latest glucose outside the reportable range
    val shouldShowHeaderWarning: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            val glucoseValue = repository.readLatestGlucoseRecordAsLiveData().value?.glucoseValue
            // The comparisons are strict on both sides. For example, 38 and 401 show the warning,
            // while 40 and 400 do not.
            value = glucoseValue != null &&
                (glucoseValue < standardLowThreshold || glucoseValue > urgentHighAlertThreshold) &&
                displayStateRepository.displayState != null &&
                expressFeatureFlagLiveData.value != true
        }
        addSource(repository.readLatestGlucoseRecordAsLiveData()) { update() }
        addSource(displayStateRepository.displayStateLiveData()) { update() }
        addSource(appEducationProgressStateLiveData) { update() }
        addSource(expressFeatureFlagLiveData) { update() }
        update()
    }

    // Pairs the urgent low and urgent low soon banner flags so one observer can react to either of
    // them.
    val shouldColorStatusBar = CombinedPairLiveData(showULBanner, showULSBanner)

    val showReplaceSensorMinimizedAlert: LiveData<Boolean?> =
        keyValueRepository.getShowMinimizedExpirationAlert().asLiveData().switchMap {
            liveData {
                // A stored value of "true" (ignoring case) emits true, and any other string emits
                // false.
                emit(it.toBoolean())
            }
        }

    val isGraphHeight300: LiveData<Boolean> =
        keyValueRepository.getGraphHeightAsFlow().asLiveData().switchMap {
            liveData {
                // Emits true only for a stored height of exactly 300. For example, 250 gives
                // false.
                emit(it == 300)
            }
        }

    val isBtoEnabledLiveData = gcsFeatureFlagRelay.isBasalTherapyOptimizationFeatureEnabledFlow().asLiveData()
    val isCoolDownComplete = isCoolDownCompleteUseCase().asLiveData()

    val btoFlowEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // All four conditions must hold. Any active app-education screen disables the BTO
            // flow, even with the flag on and the cool-down complete.
            value = isBtoEnabledLiveData.value == true &&
                btoEpisodeStatus.value != null &&
                isCoolDownComplete.value == true &&
                appEducationStatus.value == null
        }
        addSource(isBtoEnabledLiveData) { update() }
        addSource(btoEpisodeStatus) { update() }
        addSource(isCoolDownComplete) { update() }
        addSource(appEducationStatus) { update() }
        update()
    }

    val hideTrendGraph: LiveData<Boolean> =
        TripleLiveData(
            glucoseScreenStatesLiveData(keyValueDAO, glucoseScreenStatesSerializationStrategy)
                .distinctUntilChanged(),
            checker.hasReceivedEgvLiveData().distinctUntilChanged(),
            appEducationStatus
        ).switchMap { (glucoseScreenStates, hasReceivedEgv, appEducationStatus) ->
            liveData {
                // The first matching case wins. For example, a present screen state with
                // shouldHideTrendGraph false but no EGV received yet still hides the graph. A
                // missing screen state hides it before any other check.
                val hideGraph = when {
                    glucoseScreenStates == null -> true
                    appEducationStatus == GlucoseScreen.PROFILE_SETUP_ONBOARDING -> true
                    glucoseScreenStates.shouldHideTrendGraph -> true
                    hasReceivedEgv != true -> true
                    else -> false
                }
                emit(hideGraph)
            }
        }

    val isClarityCardEnabled: LiveData<Boolean> = keyValueRepository.getClarityCardEnabledAsFlow().asLiveData()

    val isInsulinCardEnabled = g7PenOnboardingChecker.getInsulinSummaryStatusLiveData()

    // Bundles the clarity card, insulin card and hidden-graph flags so the card layout can be
    // driven from one observer.
    val combinedCardStates = TripleLiveData(isClarityCardEnabled, isInsulinCardEnabled, hideTrendGraph)

    // Recomputed only when one of its sources changes; no initial value is set
    val isStickyHeaderEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // Needing to scroll enables the sticky header by itself. Otherwise, the trend graph
            // must be visible and at least one card must be enabled, for example the insulin card
            // with the graph shown.
            value = isScrollingNeeded.value == true ||
                (hideTrendGraph.value != true &&
                    (isInsulinCardEnabled.value == true ||
                        isClarityCardEnabled.value == true ||
                        _showStateCard.value == true))
        }
        // Each source is wrapped in distinctUntilChanged so repeated equal values do not
        // recompute. update() still reads the unwrapped originals.
        addSource(hideTrendGraph.distinctUntilChanged()) { update() }
        addSource(_showStateCard.distinctUntilChanged()) { update() }
        addSource(isInsulinCardEnabled.distinctUntilChanged()) { update() }
        addSource(isClarityCardEnabled.distinctUntilChanged()) { update() }
        addSource(isScrollingNeeded.distinctUntilChanged()) { update() }
    }

    // endregion

    val tooltipDisplayTypeStateFlow = tooltipDisplayTypeStateMachine.tooltipDisplayTypeStateFlow

}
