/*
 * Routes every function of this view model through two helpers: each companion function passes a
 * fixed integer and its own arguments to dispatchStatic, each private instance method does the
 * same through dispatchMember, and the result is cast to the declared return type. Companion
 * functions that act on a view model get it as an explicit observer or observable argument instead
 * of using this, so they need no instance receiver. Most companion functions take one of three
 * shapes. Some build a LiveData<*>? from a single input. Some handle a change given a view model,
 * a MediatorLiveData and a new value. Some update state and take an IGlucoseRepository as well.
 * Apart from isWarmUp, the shown code holds no fields, so all state lives behind the dispatch
 * calls.
 */
package com.fendaria.phoenix.ui.screens.glucose

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ui.GlucoseReading
import app.ui.HeaderState
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.RestorationState
import app.ui.SensorCapabilities
import app.ui.TrendGraphBase
import app.ui.UiStateBase
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import kotlin.Pair
import kotlin.Triple
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Members delegate their work to the dispatchStatic and dispatchMember helpers.
@MarkerAnnotation
@StabilityInferred(parameters = 0)
class GlucoseScreenViewModel : ObservableBulkDataLogger() {
    /**
     * A read-only Boolean stream that screens can observe. It shares its name with the private
     * isWarmUp(UiStateBase) predicate below, which Kotlin allows because one is a property and the
     * other a function.
     */
    val isWarmUp: LiveData<Boolean>

    /**
     * Each member here forwards to dispatchStatic and casts the result with a nullable cast. A
     * null result therefore passes through as null, while a non-null result of another type throws
     * ClassCastException at the call site. Handlers declared as Unit? accept either null or Unit.
     * Builders declared as LiveData<*>? leave the element type unchecked, so callers must cast the
     * emitted values themselves.
     */
    companion object {
        // This is the first of many change handlers with the shape (view model,
        // MediatorLiveData<*>, new value). The value is passed on unchanged, including null, so
        // any null handling happens behind dispatchStatic. The same number is never reused for two
        // functions in this object, for example 318510 and 318511 belong to different functions.
        // Reusing a number would route two functions to the same dispatch path.
        fun onPairingFlagChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(1102249, observer, mediatorLiveData, value) as Unit?

        fun getAlertTypeLiveData(observable: TrendGraphBase): LiveData<*>? = dispatchStatic(955298, observable) as LiveData<*>?

        fun countDownTimerFor(observer: GlucoseScreenViewModel, interval: Long?): LiveData<*>? = dispatchStatic(526689, observer, interval) as LiveData<*>?

        fun onSilenceFlagChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(661396, observer, mediatorLiveData, value) as Unit?

        fun phoneConflictCountLiveData(observable: Int): LiveData<*>? = dispatchStatic(514445, observable) as LiveData<*>?

        fun fendariaLogoVisibility(isSponsorFooterLogoEnabled: Pair<*, *>): LiveData<*>? = dispatchStatic(318510, isSponsorFooterLogoEnabled) as LiveData<*>?

        fun glucoseTrendLiveData(observable: GlucoseScreenViewModel, trendGraph: GlucoseReading?): LiveData<*>? = dispatchStatic(318511, observable, trendGraph) as LiveData<*>?

        fun countDownRemainingLiveData(observer: GlucoseScreenViewModel, interval: Long?): LiveData<*>? = dispatchStatic(465464, observer, interval) as LiveData<*>?

        fun warmUpLiveData(observable: GlucoseScreenStates?): LiveData<*>? = dispatchStatic(514449, observable) as LiveData<*>?

        fun onBtoFlagChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(967552, observer, mediatorLiveData, value) as Unit?

        fun updateGlucoseTrend(isBusy: IGlucoseRepository, isCurrentlyPairing: GlucoseScreenViewModel, uiState: MediatorLiveData<*>, pairingStatus: GlucoseReading) = dispatchStatic(1090013, isBusy, isCurrentlyPairing, uiState, pairingStatus) as Unit?

        fun onBackPressChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(159318, observer, mediatorLiveData, value) as Unit?

        fun onStatesChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: GlucoseScreenStates) = dispatchStatic(575683, observer, mediatorLiveData, value) as Unit?

        fun onHeaderStateChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: HeaderState?) = dispatchStatic(514454, observer, mediatorLiveData, value) as Unit?

        fun appEducationLiveData(observable: GlucoseScreenStates): LiveData<*>? = dispatchStatic(294027, observable) as LiveData<*>?

        fun onFeatureFlagToggled(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(1041034, observer, mediatorLiveData, value) as Unit?

        fun makeVisibleLiveData(observable: GlucoseScreenStates): LiveData<*>? = dispatchStatic(1090019, observable) as LiveData<*>?

        fun updateUiState(isBusy: IGlucoseRepository, isCurrentlyPairing: GlucoseScreenViewModel, uiState: MediatorLiveData<*>, pairingStatus: UiStateBase) = dispatchStatic(257292, isBusy, isCurrentlyPairing, uiState, pairingStatus) as Unit?

        fun onRestorationStateChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: RestorationState?) = dispatchStatic(538951, observer, mediatorLiveData, value) as Unit?

        fun updateLocationState(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, currentUiState: UiStateBase) = dispatchStatic(183818, observer, mediatorLiveData, currentUiState) as Unit?

        fun quietModeLiveData(observable: QuietModesSettings?): LiveData<*>? = dispatchStatic(379755, observable) as LiveData<*>?

        fun updateRestorationRepoState(isBusy: IGlucoseRepository, isCurrentlyPairing: GlucoseScreenViewModel, uiState: MediatorLiveData<*>, pairingStatus: RestorationState?) = dispatchStatic(943072, isBusy, isCurrentlyPairing, uiState, pairingStatus) as Unit?

        fun onHeaderVisibilityChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(147107, observer, mediatorLiveData, value) as Unit?

        fun glucoseTrendVisibility(trendGraph: GlucoseReading): LiveData<*>? = dispatchStatic(930852, trendGraph) as LiveData<*>?

        fun onTrendGraphSizeChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(73633, observer, mediatorLiveData, value) as Unit?

        fun onSensorReadyChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(992084, observer, mediatorLiveData, value) as Unit?

        fun onBtoEpisodeChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: SensorCapabilities?) = dispatchStatic(992085, observer, mediatorLiveData, value) as Unit?

        fun syncRestorationBanner(isBusy: IGlucoseRepository, isCurrentlyPairing: GlucoseScreenViewModel, uiState: MediatorLiveData<*>, pairingStatus: RestorationState?) = dispatchStatic(808417, isBusy, isCurrentlyPairing, uiState, pairingStatus) as Unit?

        fun updateTrendMessage(isBusy: IGlucoseRepository, isCurrentlyPairing: GlucoseScreenViewModel, uiState: MediatorLiveData<*>, pairingStatus: GlucoseReading) = dispatchStatic(563503, isBusy, isCurrentlyPairing, uiState, pairingStatus) as Unit?

        fun updateWarmUpFlag(isBusy: IGlucoseRepository, isCurrentlyPairing: GlucoseScreenViewModel, uiState: MediatorLiveData<*>, pairingStatus: Boolean?) = dispatchStatic(1004363, isBusy, isCurrentlyPairing, uiState, pairingStatus) as Unit?

        fun onDataLossChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(918642, observer, mediatorLiveData, value) as Unit?

        fun pairingTimeoutLiveData(observable: TrendGraphBase): LiveData<*>? = dispatchStatic(85915, observable) as LiveData<*>?

        fun updateGlucoseTrendFlag(isBusy: IGlucoseRepository, isCurrentlyPairing: GlucoseScreenViewModel, uiState: MediatorLiveData<*>, pairingStatus: GlucoseReading) = dispatchStatic(600248, isBusy, isCurrentlyPairing, uiState, pairingStatus) as Unit?

        fun motionLayoutLiveData(observable: TrendGraphBase): LiveData<*>? = dispatchStatic(477792, observable) as LiveData<*>?

        fun updateSignalState(isBusy: IGlucoseRepository, isCurrentlyPairing: GlucoseScreenViewModel, uiState: MediatorLiveData<*>, pairingStatus: UiStateBase) = dispatchStatic(1188063, isBusy, isCurrentlyPairing, uiState, pairingStatus) as Unit?

        fun graphHeightLiveData(observable: Double): LiveData<*>? = dispatchStatic(330864, observable) as LiveData<*>?

        fun phoneConflictLiveData(observable: Int): LiveData<*>? = dispatchStatic(967657, observable) as LiveData<*>?

        fun updateBluetoothState(isBusy: IGlucoseRepository, isCurrentlyPairing: GlucoseScreenViewModel, uiState: MediatorLiveData<*>, pairingStatus: Boolean?) = dispatchStatic(232898, isBusy, isCurrentlyPairing, uiState, pairingStatus) as Unit?

        fun trendGraphVisibleLiveData(observable: Boolean): LiveData<*>? = dispatchStatic(12471, observable) as LiveData<*>?

        fun onSensorStateChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(1175843, observer, mediatorLiveData, value) as Unit?

        fun pairingStatusLiveData(observable: String): LiveData<*>? = dispatchStatic(61458, observable) as LiveData<*>?

        fun onBtoStatusChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: BtoEpisodeStatus?) = dispatchStatic(967663, observer, mediatorLiveData, value) as Unit?

        fun onQuietFlagChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(1016649, observer, mediatorLiveData, value) as Unit?

        fun onHeaderRestorationChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: RestorationState?) = dispatchStatic(281890, observer, mediatorLiveData, value) as Unit?

        fun onVibrateFlagChanged(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(930929, observer, mediatorLiveData, value) as Unit?

        fun alertTypeLambda9(observable: TrendGraphBase): LiveData<*>? = dispatchStatic(1004352, observable) as LiveData<*>?

        fun btoFlowEnabledLambda64Lambda60(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: SensorCapabilities?) = dispatchStatic(857402, observer, mediatorLiveData, value) as Unit?

        fun btoFlowEnabledLambda64Lambda61(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: BtoEpisodeStatus?) = dispatchStatic(1163553, observer, mediatorLiveData, value) as Unit?

        fun btoFlowEnabledLambda64Lambda62(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(575746, observer, mediatorLiveData, value) as Unit?

        fun btoFlowEnabledLambda64Lambda63(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: HeaderState?) = dispatchStatic(306335, observer, mediatorLiveData, value) as Unit?

        fun btoFlowEnabledLambda64Update59(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>) {
            // Unlike the Unit?-cast handlers, this call's result is discarded without any cast, so
            // a return value of any type is accepted. Its mediator is typed
            // MediatorLiveData<Boolean>, while the handlers with the same btoFlowEnabledLambda64
            // prefix take MediatorLiveData<*>. Those handlers take a SensorCapabilities?, a
            // BtoEpisodeStatus?, a Boolean? and a HeaderState? value.
            dispatchStatic(306336, observer, mediatorLiveData)
        }

        // This function and countDownTimerLambda22 have the same parameter list as
        // countDownTimerFor and countDownRemainingLiveData: a view model and a nullable Long
        // interval. Each still passes a different integer, so they reach separate dispatch paths.
        // A null interval is forwarded as is.
        fun countDownRemainingTextLambda23(observable: GlucoseScreenViewModel, interval: Long?): LiveData<*>? = dispatchStatic(1126821, observable, interval) as LiveData<*>?

        fun countDownTimerLambda22(observable: GlucoseScreenViewModel, interval: Long?): LiveData<*>? = dispatchStatic(1077838, observable, interval) as LiveData<*>?

        fun glucoseTrendLambda40(observable: GlucoseReading?): LiveData<*>? = dispatchStatic(171641, observable) as LiveData<*>?

        fun hideTrendGraphLambda65(observable: GlucoseScreenViewModel, isCurrentlyPairing: Triple<*, *, *>): LiveData<*>? = dispatchStatic(110414, observable, isCurrentlyPairing) as LiveData<*>?

        fun isFendariaLogoVisibleLambda32(state: Pair<*, *>): LiveData<*>? = dispatchStatic(294110, state) as LiveData<*>?

        fun isGraphHeight300Lambda55(observable: Double): LiveData<*>? = dispatchStatic(110421, observable) as LiveData<*>?

        fun isPairingTakingTakingTooLongLambda0(observable: TrendGraphBase): LiveData<*>? = dispatchStatic(979889, observable) as LiveData<*>?

        fun isSilenceAllQuietModeFirstTimeLambda31(observable: QuietModesSettings?): LiveData<*>? = dispatchStatic(85933, observable) as LiveData<*>?

        fun isStickyHeaderEnabledLambda72Lambda67(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(134918, observer, mediatorLiveData, value) as Unit?

        fun isStickyHeaderEnabledLambda72Lambda68(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(710481, observer, mediatorLiveData, value) as Unit?

        fun isStickyHeaderEnabledLambda72Lambda69(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(281872, observer, mediatorLiveData, value) as Unit?

        fun isStickyHeaderEnabledLambda72Lambda70(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(1053371, observer, mediatorLiveData, value) as Unit?

        fun isStickyHeaderEnabledLambda72Lambda71(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<*>, value: Boolean?) = dispatchStatic(1188078, observer, mediatorLiveData, value) as Unit?

        fun isStickyHeaderEnabledLambda72Update66(observer: GlucoseScreenViewModel, mediatorLiveData: MediatorLiveData<Boolean>) {
            // This has the same shape as btoFlowEnabledLambda64Update59. The result is dropped
            // with no cast, and the mediator is fixed to Boolean. The five handlers with the
            // isStickyHeaderEnabledLambda72 prefix take a Boolean? value each. They differ only in
            // the integer they pass.
            dispatchStatic(217, observer, mediatorLiveData)
        }

        // This takes a nullable QuietModesSettings, as quietModeLiveData and
        // isSilenceAllQuietModeFirstTimeLambda31 do. A null settings object reaches dispatchStatic
        // as null rather than being rejected here.
        fun isVibrateAllQuietModeFirstTimeLambda33(observable: QuietModesSettings?): LiveData<*>? = dispatchStatic(1163589, observable) as LiveData<*>?

        fun isWarmUpLambda21(observable: GlucoseScreenStates?): LiveData<*>? = dispatchStatic(808457, observable) as LiveData<*>?

        fun makeGlucoseScreenFragmentVisibleLambda19(observable: GlucoseScreenStates): LiveData<*>? = dispatchStatic(220654, observable) as LiveData<*>?

        fun phoneConflictCountLambda25(observable: Int): LiveData<*>? = dispatchStatic(367610, observable) as LiveData<*>?

        fun shouldDisableBackPressLambda1(observable: TrendGraphBase): LiveData<*>? = dispatchStatic(12480, observable) as LiveData<*>?
    }

    /**
     * This private method takes no arguments and returns nothing, so any effect it has comes from
     * work done behind dispatchMember on this instance.
     */
    private fun checkOnboardingState() {
        // The dispatch result is ignored, and unlike the companion handlers it is not cast. Any
        // value or null returned here is silently dropped.
        dispatchMember(502274)
    }

    /**
     * Maps a UiStateBase and a sensor-ready flag to a GlucoseScreenStates. The cast is
     * non-nullable, so if dispatchMember returns null or any other type, this call throws instead
     * of returning.
     */
    private fun getCurrentGlucoseScreenState(isRtlTextLayout: UiStateBase, sensorReady: Boolean): GlucoseScreenStates = dispatchMember(208378, isRtlTextLayout, sensorReady) as GlucoseScreenStates

    /**
     * The non-nullable Boolean cast means a null from dispatchMember throws rather than being read
     * as false. The same holds for every Boolean predicate below.
     */
    private fun hasBriefSensorIssue(isInSensorError: UiStateBase): Boolean = dispatchMember(685975, isInSensorError) as Boolean

    // The continuation is handed to the dispatcher, which may suspend.
    private suspend fun initializeAfterFeatureFlags(): Unit = suspendCoroutineUninterceptedOrReturn { continuation -> dispatchMember(477796, continuation) }
    /**
     * Checks a given UiStateBase. This and isLocationDisabled are the predicates here that take
     * the state explicitly, so callers must pass the current state rather than rely on a stored
     * one.
     */
    private fun isBluetoothOff(uiState: UiStateBase): Boolean = dispatchMember(734963, uiState) as Boolean
    /**
     * Takes no arguments, so its answer depends only on what dispatchMember reads for this
     * instance.
     */
    private fun isBluetoothPermissionsOff(): Boolean = dispatchMember(1163574) as Boolean
    /**
     * Like isBluetoothPermissionsOff, this has no parameters, and its result cannot be derived
     * from any UiStateBase passed by the caller.
     */
    private fun isCoarseLocationOff(): Boolean = dispatchMember(759457) as Boolean
    /**
     * Takes the same UiStateBase input as isBluetoothOff, so the two can be evaluated against one
     * state snapshot.
     */
    private fun isLocationDisabled(uiState: UiStateBase): Boolean = dispatchMember(869674, uiState) as Boolean
    /**
     * This predicate, isTimeLoss and isWarmUp each take a single UiStateBase and return a non-null
     * Boolean. They differ only in the integer passed to dispatchMember.
     */
    private fun isSignalLoss(isInSignalLoss: UiStateBase): Boolean = dispatchMember(832938, isInSignalLoss) as Boolean
    /**
     * Forwards the given state to dispatchMember. A non-Boolean result throws a
     * ClassCastException.
     */
    private fun isTimeLoss(isInTimeLoss: UiStateBase): Boolean = dispatchMember(257384, isInTimeLoss) as Boolean
    /**
     * This function's name is shared with the isWarmUp property. A call with a UiStateBase
     * argument resolves to this function, while a plain isWarmUp reference reads the LiveData
     * property.
     */
    private fun isWarmUp(isInWarmUp: UiStateBase): Boolean = dispatchMember(502306, isInWarmUp) as Boolean
}
