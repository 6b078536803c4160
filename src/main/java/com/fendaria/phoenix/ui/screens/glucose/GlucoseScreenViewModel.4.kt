/*
 * Holds the glucose screen's display state as LiveData, MediatorLiveData and StateFlow fields, and
 * routes its work through numeric dispatch calls instead of inline bodies. The private checks, the
 * subscriptions and every companion callback pass a fixed id and their arguments to
 * dispatchInstance or dispatchStatic, then cast whatever comes back. dispatchInstanceLocal turns
 * an id into a branch index. That index either reads one field, runs one screen action (analytics
 * plus navigation, a coroutine launch, hiding the education tooltip) or suspends on the
 * quiet-modes repository. Indexes it does not handle go to the base class's dispatchInherited.
 */
package com.fendaria.phoenix.ui.screens.glucose

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import common.AppEducationStatus
import app.ui.ButtonAction
import app.ui.CombinedPairLiveData
import common.GlucoseDestinations
import app.ui.GlucoseReading
import common.GlucoseScreenCoroutine
import common.GlucoseScreenFlagCoroutine
import app.ui.MarkerAnnotation
import app.ui.RandomSource
import app.ui.ScreenName
import app.ui.StabilityMarker11
import app.ui.StabilityMarker3
import app.ui.TrendGraphBase
import app.ui.UiStateBase
import app.ui.ViewModelAnnotation
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlin.Triple
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

@ViewModelAnnotation
@StabilityInferred(parameters = 0)
class GlucoseScreenViewModel() : MarkerAnnotation() {

    /**
     * The only mutable reference field; it starts null, and index 34 hands out its current value,
     * which may still be null.
     */
    @JvmField
    var currentSnackbarWarningTextId: Int? = null

    /**
     * Not returned by any index; it is used only by index 48, which suspends on its
     * getQuietModesSettings call.
     */
    @JvmField
    val quietModesRepository: IQuietModesRecordRepository

    @JvmField
    val warmupStateChecker: WarmupStateChecker

    /**
     * Nullable, so a read through index 68 can return null.
     */
    @JvmField
    val snackbarMessage: String?

    @JvmField
    val hub: CgmCoreLiveDataHub

    @JvmField
    val keyValueDAO: KeyValueDAOWrapper

    @JvmField
    val g7PenOnboardingChecker: G7PenOnboardingChecker

    @JvmField
    val cgmCoreLiveDataHub: G7CgmCoreLiveDataHub

    @JvmField
    val glucoseScreenStatesSerializationStrategy: GlucoseScreenStates.SerializationStrategy

    @JvmField
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay

    @JvmField
    val showSnackbar: LiveData<String>

    @JvmField
    val showStateCard: LiveData<Boolean>

    @JvmField
    val showExpressOnboardingStateCard: LiveData<Boolean>

    @JvmField
    val isMotionLayoutCollapsed: LiveData<Boolean>

    @JvmField
    val motionLayoutProgress: StateFlow<Float>

    @JvmField
    val shouldDisplayDataRestorationBanner: StateFlow<Boolean>

    @JvmField
    val appEducationStatus: LiveData<AppEducationStatus>

    /**
     * Mutable holder that index 20 writes false into; showAppEducationTooltip is the read-only
     * LiveData type exposed next to it.
     */
    @JvmField
    val _showAppEducationTooltip: MutableLiveData<Boolean>

    @JvmField
    val showAppEducationTooltip: LiveData<Boolean>

    /**
     * Declared as MediatorLiveData, not plain LiveData; the companion's
     * showPairingTakingTooLongTooltip functions each receive a MediatorLiveData<Boolean> together
     * with this view model.
     */
    @JvmField
    val showPairingTakingTooLongTooltip: MediatorLiveData<Boolean>

    @JvmField
    val showTreatmentDecisionWarningSnackbar: LiveData<Int>

    @JvmField
    val forceDismissSnackbar: LiveData<Int>

    @JvmField
    val showInterruptionSnackbarResIdLiveData: LiveData<Int>

    @JvmField
    val showAddAlertDialog: LiveData<Boolean>

    @JvmField
    val alertType: LiveData<TrendGraphBase>

    @JvmField
    val showWarning: LiveData<Boolean>

    @JvmField
    val makeGlucoseScreenFragmentVisible: LiveData<Boolean>

    @JvmField
    val showStartNewSensorButton: LiveData<Boolean>

    @JvmField
    val countDownTimer: LiveData<String>

    @JvmField
    val countDownRemainingText: LiveData<String>

    @JvmField
    val showPhoneConflictAlerts: LiveData<Boolean>

    @JvmField
    val phoneConflictCount: LiveData<String>

    @JvmField
    val showWarningCell: LiveData<Boolean>

    @JvmField
    val showPhoneConflictSnackbar: LiveData<Boolean>

    @JvmField
    val headerWarningText: LiveData<String>

    @JvmField
    val isFendariaLogoVisible: LiveData<Boolean>

    /**
     * The showULBanner companion functions each take the glucose repository, this view model and a
     * MediatorLiveData<Boolean>, plus one nullable value of a different type per function.
     */
    @JvmField
    val showULBanner: MediatorLiveData<Boolean>

    @JvmField
    val glucoseTrend: LiveData<TrendArrow>

    @JvmField
    val showULSBanner: MediatorLiveData<Boolean>

    @JvmField
    val shouldShowHeaderWarning: MediatorLiveData<Boolean>

    /**
     * Pairs two Boolean values in one observable, so a single observer gets both together.
     */
    @JvmField
    val shouldColorStatusBar: CombinedPairLiveData<Boolean, Boolean>

    @JvmField
    val showReplaceSensorMinimizedAlert: LiveData<Boolean>

    @JvmField
    val isGraphHeight300: LiveData<Boolean>

    @JvmField
    val btoFlowEnabled: MediatorLiveData<Boolean>

    @JvmField
    val hideTrendGraph: LiveData<Boolean>

    /**
     * Three Booleans in one Triple; mapCardStates in the companion takes a Triple with unchecked
     * element types and returns a LiveData.
     */
    @JvmField
    val combinedCardStates: LiveData<Triple<Boolean, Boolean, Boolean>>

    @JvmField
    val tooltipDisplayTypeStateFlow: StateFlow<StabilityMarker3>

    /**
     * The dispatch result is cast to Boolean, so a null or non-Boolean result throws at this cast
     * instead of reaching the caller; flag and appEducationStatus may be null when passed on.
     */
    private fun shouldHideTrendGraph(states: GlucoseScreenStates, flag: Boolean?, appEducationStatus: AppEducationStatus?): Boolean {
        return dispatchInstance(1175851, states, flag, appEducationStatus) as Boolean
    }

    /**
     * Like the other UiStateBase checks below, it forwards the state unchanged and relies on the
     * dispatch returning a Boolean.
     */
    private fun shouldStartNewSensor(uiState: UiStateBase): Boolean {
        return dispatchInstance(61471, uiState) as Boolean
    }

    private fun transmitterIsPairing(uiState: UiStateBase): Boolean {
        return dispatchInstance(318670, uiState) as Boolean
    }

    private fun transmitterPairedUnsuccessfully(uiState: UiStateBase): Boolean {
        return dispatchInstance(906479, uiState) as Boolean
    }

    /**
     * Returns nothing and passes no arguments besides the id, so any effect it has is on state
     * reached through the view model itself.
     */
    private fun subscribeBtoEpisodeStatus() {
        dispatchInstance(171714)
    }

    private fun subscribeNavigateToBtoTerminationScreen() {
        dispatchInstance(808507)
    }

    /**
     * Suspends the caller: the current continuation is handed to the dispatch, which may return a
     * result at once or the coroutine-suspended marker and resume the continuation later.
     */
    private suspend fun subscribeToAppEducationStatus() {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> dispatchInstance(1163642, continuation) }
    }

    companion object {

        /**
         * First of five functions for the header warning that share the repository, view model and
         * Boolean mediator; each of the four Lambda functions adds one nullable value of a
         * different type (reading, UI state, StabilityMarker11, Boolean), and Update48 adds none.
         */
        @JvmStatic
        fun shouldShowHeaderWarningLambda53Lambda49(
            isGlucoseRepository: IGlucoseRepository,
            glucoseScreenViewModel: GlucoseScreenViewModel,
            mediatorLiveData: MediatorLiveData<Boolean>,
            gr: GlucoseReading?
        ): Unit {
            // Casting to Unit means the dispatch must return the Unit object; a null result would
            // fail this cast.
            return dispatchStatic(845210, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, gr) as Unit
        }

        @JvmStatic
        fun shouldShowHeaderWarningLambda53Lambda50(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, uiState: UiStateBase?): Unit {
            return dispatchStatic(918687, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, uiState) as Unit
        }

        @JvmStatic
        fun shouldShowHeaderWarningLambda53Lambda51(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, appEducationStatus: StabilityMarker11?): Unit {
            return dispatchStatic(238, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, appEducationStatus) as Unit
        }

        @JvmStatic
        fun shouldShowHeaderWarningLambda53Lambda52(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(857459, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }

        @JvmStatic
        fun shouldShowHeaderWarningLambda53Update48(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>) {
            dispatchStatic(36978, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData)
        }

        /**
         * The cast checks only that the result is a LiveData; its Boolean type argument is erased
         * at runtime, so a wrong element type shows up only when a value is read.
         */
        @JvmStatic
        fun showAddAlertDialogLambda8(value: String?): LiveData<Boolean> {
            return dispatchStatic(845216, value) as LiveData<Boolean>
        }

        /**
         * Three callbacks with the same shape (view model, mediator, nullable Boolean) plus an
         * Update function that takes only the view model and mediator.
         */
        @JvmStatic
        fun showPairingTakingTooLongTooltipLambda5Lambda2(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(98211, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }

        @JvmStatic
        fun showPairingTakingTooLongTooltipLambda5Lambda3(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(441100, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }

        @JvmStatic
        fun showPairingTakingTooLongTooltipLambda5Lambda4(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(600299, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }

        @JvmStatic
        fun showPairingTakingTooLongTooltipLambda5Update(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>) {
            dispatchStatic(1004418, glucoseScreenViewModel, mediatorLiveData)
        }

        /**
         * Takes a plain Int count rather than a LiveData; the returned LiveData<Boolean> is an
         * unchecked cast, like the other Lambda functions that return LiveData.
         */
        @JvmStatic
        fun showPhoneConflictAlertsLambda24(count: Int): LiveData<Boolean> {
            return dispatchStatic(759499, count) as LiveData<Boolean>
        }

        /**
         * Receives a non-null Boolean, unlike the nullable values given to the mediator callbacks.
         */
        @JvmStatic
        fun showReplaceSensorMinimizedAlertLambda54(shouldShowHeaderWarning: Boolean): LiveData<Boolean> {
            return dispatchStatic(1090142, shouldShowHeaderWarning) as LiveData<Boolean>
        }

        @JvmStatic
        fun showStartNewSensorButtonLambda20(states: GlucoseScreenStates): LiveData<Boolean> {
            return dispatchStatic(294153, states) as LiveData<Boolean>
        }

        /**
         * Returns LiveData<Int?> even though the showTreatmentDecisionWarningSnackbar field is
         * typed LiveData<Int>, so null values can pass through this path.
         */
        @JvmStatic
        fun showTreatmentDecisionWarningSnackbarLambda7(glucoseScreenViewModel: GlucoseScreenViewModel, gr: GlucoseReading?): LiveData<Int?> {
            return dispatchStatic(49234, glucoseScreenViewModel, gr) as LiveData<Int?>
        }

        /**
         * Same five-function layout as the header warning group, with the reading, UI state,
         * StabilityMarker11 and Boolean variants forwarded under their own ids.
         */
        @JvmStatic
        fun showULBannerLambda39Lambda35(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, gr: GlucoseReading?): Unit {
            return dispatchStatic(612551, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, gr) as Unit
        }

        @JvmStatic
        fun showULBannerLambda39Lambda36(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, uiState: UiStateBase?): Unit {
            return dispatchStatic(98220, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, uiState) as Unit
        }

        @JvmStatic
        fun showULBannerLambda39Lambda37(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, appEducationStatus: StabilityMarker11?): Unit {
            return dispatchStatic(514585, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, appEducationStatus) as Unit
        }

        @JvmStatic
        fun showULBannerLambda39Lambda38(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(49238, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }

        @JvmStatic
        fun showULBannerLambda39Update34(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>) {
            dispatchStatic(404373, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData)
        }

        /**
         * This banner group has six functions, one more than the UL and header groups: the extra
         * one carries a nullable AlertSettingsPersistence.
         */
        @JvmStatic
        fun showULSBannerLambda47Lambda42(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, gr: GlucoseReading?): Unit {
            return dispatchStatic(122716, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, gr) as Unit
        }

        @JvmStatic
        fun showULSBannerLambda47Lambda43(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, alertSettingsPersistence: AlertSettingsPersistence?): Unit {
            return dispatchStatic(49241, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, alertSettingsPersistence) as Unit
        }

        @JvmStatic
        fun showULSBannerLambda47Lambda44(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, uiState: UiStateBase?): Unit {
            return dispatchStatic(502344, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, uiState) as Unit
        }

        @JvmStatic
        fun showULSBannerLambda47Lambda45(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, appEducationStatus: StabilityMarker11?): Unit {
            return dispatchStatic(930955, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, appEducationStatus) as Unit
        }

        @JvmStatic
        fun showULSBannerLambda47Lambda46(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(428870, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }

        @JvmStatic
        fun showULSBannerLambda47Update41(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>) {
            dispatchStatic(930957, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData)
        }

        /**
         * Warning callbacks take no repository; the first one receives nullable
         * GlucoseScreenStates, not a reading.
         */
        @JvmStatic
        fun showWarningLambda18Lambda15(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, states: GlucoseScreenStates?): Unit {
            return dispatchStatic(232936, glucoseScreenViewModel, mediatorLiveData, states) as Unit
        }

        @JvmStatic
        fun showWarningLambda18Lambda16(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, appEducationStatus: StabilityMarker11?): Unit {
            return dispatchStatic(1163633, glucoseScreenViewModel, mediatorLiveData, appEducationStatus) as Unit
        }

        @JvmStatic
        fun showWarningLambda18Lambda17(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(37002, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }

        @JvmStatic
        fun showWarningLambda18Update14(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>) {
            dispatchStatic(392137, glucoseScreenViewModel, mediatorLiveData)
        }

        /**
         * Three callbacks that each take a nullable Boolean, plus Update26 with no value, all
         * under separate ids.
         */
        @JvmStatic
        fun showWarningCellLambda30Lambda27(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(1212620, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }

        @JvmStatic
        fun showWarningCellLambda30Lambda28(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(1126899, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }

        @JvmStatic
        fun showWarningCellLambda30Lambda29(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(37006, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }

        @JvmStatic
        fun showWarningCellLambda30Update26(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>) {
            dispatchStatic(416633, glucoseScreenViewModel, mediatorLiveData)
        }

        /**
         * Has the same parameter shape as the repository-based Boolean callbacks above, but a
         * separate id.
         */
        @JvmStatic
        fun onRepositoryBooleanUpdate(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(404391, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }

        /**
         * Counterpart to showULSBannerLambda47Lambda43 for alert settings, with the same
         * parameters and a different id.
         */
        @JvmStatic
        fun onRepositoryAlertSettingsUpdate(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, alertSettingsPersistence: AlertSettingsPersistence?): Unit {
            return dispatchStatic(943218, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, alertSettingsPersistence) as Unit
        }

        /**
         * Unlike the other callback groups, this mediator carries GlucoseScreenStates rather than
         * Boolean.
         */
        @JvmStatic
        fun updateGlucoseScreensLambda13Lambda11(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<GlucoseScreenStates>, uiState: UiStateBase?): Unit {
            return dispatchStatic(563593, glucoseScreenViewModel, mediatorLiveData, uiState) as Unit
        }

        @JvmStatic
        fun updateGlucoseScreensLambda13Lambda12(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<GlucoseScreenStates>, appEducationStatus: StabilityMarker11?): Unit {
            return dispatchStatic(539102, glucoseScreenViewModel, mediatorLiveData, appEducationStatus) as Unit
        }

        /**
         * Takes no new value, only the view model and the screen-states mediator.
         */
        @JvmStatic
        fun updateGlucoseScreensLambda13Update10(
            glucoseScreenViewModel: GlucoseScreenViewModel,
            mediatorLiveData: MediatorLiveData<GlucoseScreenStates>
        ) {
            dispatchStatic(967713, glucoseScreenViewModel, mediatorLiveData)
        }

        @JvmStatic
        fun onRepositoryUiStateUpdate(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, uiState: UiStateBase?): Unit {
            return dispatchStatic(294184, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, uiState) as Unit
        }

        /**
         * The Triple is star-projected, so the element types are not checked here; the returned
         * LiveData has no type argument either.
         */
        @JvmStatic
        fun mapCardStates(glucoseScreenViewModel: GlucoseScreenViewModel, `object`: Triple<*, *, *>): LiveData<*> {
            return dispatchStatic(343169, glucoseScreenViewModel, `object`) as LiveData<*>
        }

        /**
         * Needs a non-null QuietModesSettings, so a caller holding a nullable result must check it
         * before calling.
         */
        @JvmStatic
        fun mapQuietModesSettings(it: QuietModesSettings): LiveData<*> {
            return dispatchStatic(1151406, it) as LiveData<*>
        }

        @JvmStatic
        fun onRepositorySessionStateUpdate(isGlucoseRepository: IGlucoseRepository, glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, appEducationStatus: StabilityMarker11?): Unit {
            return dispatchStatic(894241, isGlucoseRepository, glucoseScreenViewModel, mediatorLiveData, appEducationStatus) as Unit
        }

        /**
         * Same shape as the non-repository Boolean callbacks, with a separate id.
         */
        @JvmStatic
        fun onBooleanUpdate(glucoseScreenViewModel: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>, bool: Boolean?): Unit {
            return dispatchStatic(869750, glucoseScreenViewModel, mediatorLiveData, bool) as Unit
        }
    }

    // Serves member calls and property reads by index; unknown indexes go to the base class.
    private fun dispatchInstanceLocal(id: Int, vararg args: Any?): Any? {
        // Branches that only perform an action (18, 19, 20, 46) leave this null, so their callers
        // get null back.
        var result: Any? = null
        // The key comes from RandomSource on every call. Kotlin's % takes the dividend's sign, so
        // a positive id never gives a negative index. If the index falls outside the branches
        // below, for example 25, it is passed on to dispatchInherited as that index, not as the
        // original id.
        val index = id % (0xbe4e639f.toInt() xor RandomSource.nextKey())
        when (index) {
            // Logs the AddEvent press for the Glucose screen first, then navigates to the
            // add-event destination; args are ignored here.
            18 -> {
                bulkDataLogger.buttonPress(ScreenName.Glucose, ButtonAction.AddEvent)
                navigateTo(GlucoseDestinations.addEvent)
            }
            19 -> {
                // A missing first argument throws an index error, and a non-Boolean value throws
                // at this cast, before any coroutine starts.
                val booleanValue = args[0] as Boolean
                // The flag is captured in the coroutine object when it is built, so later changes
                // by the caller do not reach it; the final argument is passed as null.
                launchCoroutine(GlucoseScreenFlagCoroutine(this, booleanValue, null))
            }
            // postValue can be called from any thread; the value reaches observers later on the
            // main thread, and if several posts arrive before that, observers see only the last
            // one.
            20 -> _showAppEducationTooltip.postValue(false)
            // From here to 73, each branch except 46 and 48 returns the field's current value;
            // indexes 24 to 29 have no branch and fall through to the base class.
            21 -> result = alertType
            22 -> result = appEducationStatus
            23 -> result = btoFlowEnabled
            // The G7 hub is returned here, and the plain hub field is returned under 42, so the
            // two are reached through different indexes.
            30 -> result = cgmCoreLiveDataHub
            31 -> result = combinedCardStates
            32 -> result = countDownRemainingText
            33 -> result = countDownTimer
            // May return null, because this field starts null and is nullable.
            34 -> result = currentSnackbarWarningTextId
            35 -> result = forceDismissSnackbar
            36 -> result = g7PenOnboardingChecker
            37 -> result = gcsFeatureFlagRelay
            38 -> result = glucoseScreenStatesSerializationStrategy
            39 -> result = glucoseTrend
            40 -> result = headerWarningText
            41 -> result = hideTrendGraph
            42 -> result = hub
            43 -> result = keyValueDAO
            44 -> result = makeGlucoseScreenFragmentVisible
            45 -> result = motionLayoutProgress
            // Starts the screen coroutine with the view model and a null second argument, and
            // returns null to the caller.
            46 -> launchCoroutine(GlucoseScreenCoroutine(this, null))
            47 -> result = phoneConflictCount
            // args[0] must be the caller's continuation; the cast to Continuation<Any?> is
            // unchecked, so a wrong object fails only when it is used.
            48 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = args[0] as Continuation<Any?>
                // Runs the repository call as a suspend lambda on the caller's continuation
                // without passing through a dispatcher: it returns the settings directly if they
                // are ready, or the coroutine-suspended marker, in which case the continuation is
                // resumed with the settings later.
                result = (suspend { quietModesRepository.getQuietModesSettings() }).startCoroutineUninterceptedOrReturn(continuation)
            }
            49 -> result = shouldColorStatusBar
            50 -> result = shouldDisplayDataRestorationBanner
            51 -> result = shouldShowHeaderWarning
            52 -> result = showAddAlertDialog
            53 -> result = showAppEducationTooltip
            54 -> result = showExpressOnboardingStateCard
            55 -> result = showInterruptionSnackbarResIdLiveData
            56 -> result = showPairingTakingTooLongTooltip
            57 -> result = showPhoneConflictAlerts
            58 -> result = showPhoneConflictSnackbar
            59 -> result = showReplaceSensorMinimizedAlert
            60 -> result = showSnackbar
            61 -> result = showStartNewSensorButton
            62 -> result = showStateCard
            63 -> result = showTreatmentDecisionWarningSnackbar
            64 -> result = showULBanner
            65 -> result = showULSBanner
            66 -> result = showWarning
            67 -> result = showWarningCell
            // Returns the nullable snackbar text, so a caller can get null from this branch.
            68 -> result = snackbarMessage
            69 -> result = tooltipDisplayTypeStateFlow
            70 -> result = warmupStateChecker
            71 -> result = isFendariaLogoVisible
            72 -> result = isGraphHeight300
            73 -> result = isMotionLayoutCollapsed
            else -> return super.dispatchInherited(index, *args)
        }
        // Reached only by handled branches, since the else branch returns the base class's result
        // directly.
        return result
    }
}
