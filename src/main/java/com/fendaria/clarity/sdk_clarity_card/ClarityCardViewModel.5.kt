/*
 * Exposes a ViewModel API in which each method passes a fixed integer id and its own arguments, in
 * declaration order, to dispatch(), then casts the returned value to its declared type. Apart from
 * the isAtrEnabled field, the shown code holds no state. Any shared state, and any order in which
 * setters such as setSettingsFacade or setClarityCardInterface must run before the getters and
 * update methods, is decided inside dispatch(). Methods that take a Continuation follow the
 * suspend-function calling convention, and the companion's rethrow lets a caller throw any
 * Throwable where an expression is required.
 */
package com.fendaria.clarity.sdk_clarity_card

import android.content.res.Resources

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.ui.AlertSettings2
import app.ui.CodeMapHolder
import app.ui.AlertThresholds
import app.ui.SettingsSnapshot
import app.ui.ValueSet
import app.ui.DoseRegimen
import app.ui.MenuItem2
import app.ui.LevelThresholds
import app.ui.ScreenState5
import app.ui.InsulinDoses
import app.ui.DisplayMode2
import app.ui.ObfuscatedDispatchable
import app.ui.ViewModelMarker

import kotlin.coroutines.Continuation

// Every member forwards to dispatch(), which picks the implementation by its numeric member id.
@ViewModelMarker
class ClarityCardViewModel : ViewModel() {

    @JvmField
    val isAtrEnabled: LiveData<Boolean> = MutableLiveData()

    @VisibleForTesting
    fun calculatePriorDelta(currentLevels: LevelThresholds,
                            priorLevels: LevelThresholds): Double? {
        // The nullable cast accepts a null result from dispatch. Any other non-Double value throws
        // ClassCastException.
        return dispatch(12247, currentLevels, priorLevels) as Double?
    }

    @VisibleForTesting
    fun calculateTirValues(alertSettings: AlertThresholds,
                           sharedCalculationWrapper: ISharedCalculationWrapper):
            Pair<LevelThresholds, Double> {
        // Generic arguments are erased, so this cast only checks that the result is a Pair. A
        // wrong element type fails later, at the point where first or second is used.
        @Suppress("UNCHECKED_CAST")
        return dispatch(661286, alertSettings, sharedCalculationWrapper) as Pair<LevelThresholds, Double>
    }

    @VisibleForTesting
    fun getAverageFastActing(sharedCalculationWrapper: ISharedCalculationWrapper,
                             resources: Resources, dayCount: Int,
                             continuation: Continuation<in Pair<String, String>>): Any? {
        // Taking a Continuation and returning Any? is the calling convention of a suspend
        // function. Under it, the result is either the finished Pair or COROUTINE_SUSPENDED, in
        // which case the Pair arrives later through continuation.resumeWith.
        return dispatch(208185, sharedCalculationWrapper, resources, dayCount, continuation)
    }

    @VisibleForTesting
    fun getAverageGlucose(
        sharedCalculationWrapper: ISharedCalculationWrapper,
        resources: Resources, mgdl: Boolean
    ): Pair<String, String> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(208186, sharedCalculationWrapper, resources, mgdl) as Pair<String, String>
    }

    @VisibleForTesting
    fun getAverageInsulinTotal(sharedCalculationWrapper: ISharedCalculationWrapper,
                               resources: Resources,
                               continuation: Continuation<in Pair<String, String>>): Any? {
        // Uses the same suspend convention as getAverageFastActing but passes no dayCount, so
        // dispatch receives three arguments instead of four.
        return dispatch(1102145, sharedCalculationWrapper, resources, continuation)
    }

    fun getClarityCardInterface(): ObfuscatedDispatchable {
        return dispatch(48990) as ObfuscatedDispatchable
    }

    fun getDayCount(): Int {
        return dispatch(1089901) as Int
    }

    @VisibleForTesting
    fun getDayCount(address: Int): Int {
        // This overload of getDayCount() has its own id, and address reaches dispatch as the only
        // argument.
        return dispatch(575570, address) as Int
    }

    fun getDayCountText(): MutableLiveData<CodeMapHolder> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(12255) as MutableLiveData<CodeMapHolder>
    }

    fun getDisplayMode(): DisplayMode2 {
        return dispatch(1114396) as DisplayMode2
    }

    fun getFirstTime(): Boolean {
        // This cast is non-null, so a null result throws NullPointerException and any other
        // non-Boolean value throws ClassCastException.
        return dispatch(1040921) as Boolean
    }

    @VisibleForTesting
    fun getGMI(sharedCalculationWrapper: ISharedCalculationWrapper, resources: Resources,
               dayCount: Int, mgdl: Boolean): Triple<String, String, Int> {
        // The cast checks only the Triple type, not its three element types.
        @Suppress("UNCHECKED_CAST")
        return dispatch(183702, sharedCalculationWrapper, resources, dayCount, mgdl) as Triple<String, String, Int>
    }

    fun getGeneralGlucoseStats(): MutableLiveData<MenuItem2> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(122473) as MutableLiveData<MenuItem2>
    }

    fun getGeneralInsulinStats(): MutableLiveData<ValueSet> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(673544) as MutableLiveData<ValueSet>
    }

    @VisibleForTesting
    fun getInsulinPercentage(insulinDoses: DoseRegimen): InsulinDoses {
        return dispatch(440871, insulinDoses) as InsulinDoses
    }

    fun getMinDayCountForWarning(): Int {
        return dispatch(783760) as Int
    }

    fun getSetDayCountPicker(): MutableLiveData<Int> {
        // The cast is unchecked, so only MutableLiveData is verified. Observers typed for Int
        // could still receive values of another type.
        @Suppress("UNCHECKED_CAST")
        return dispatch(942959) as MutableLiveData<Int>
    }

    fun getSetPremixInsulinNoteVisibility(): MutableLiveData<Int> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(1077666) as MutableLiveData<Int>
    }

    fun getSettingsFacade(): SettingsFacade {
        return dispatch(600073) as SettingsFacade
    }

    fun getTargetRangeUiModel(): LiveData<AlertSettings2> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(1151144) as LiveData<AlertSettings2>
    }

    fun getTirPercentsAndLabels(): MutableLiveData<ScreenState5> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(85743) as MutableLiveData<ScreenState5>
    }

    fun getTotalInsulinPercentsAndLabels(): MutableLiveData<SettingsSnapshot> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(61252) as MutableLiveData<SettingsSnapshot>
    }

    @VisibleForTesting
    fun glucoseStatsHaveData(levels: LevelThresholds): Boolean {
        return dispatch(869489, levels) as Boolean
    }

    @VisibleForTesting
    fun hasTirData(levels: LevelThresholds): Boolean {
        return dispatch(416394, levels) as Boolean
    }

    @VisibleForTesting
    fun insulinStatsHaveData(insulinDoses: DoseRegimen): Boolean {
        return dispatch(967465, insulinDoses) as Boolean
    }

    fun isAtrEnabled(): LiveData<Boolean> {
        @Suppress("UNCHECKED_CAST")
        return dispatch(489872) as LiveData<Boolean>
    }

    fun numericFormatter(value: String): Double {
        // The String is passed unchanged. A null or non-Double result makes the cast throw.
        return dispatch(391905, value) as Double
    }

    fun onDayCount(dayCount: Int) {
        dispatch(489874, dayCount)
    }

    fun onInfo() {
        dispatch(1187897)
    }

    fun refreshDisplayStatus(displayMode: DisplayMode2) {
        dispatch(244956, displayMode)
    }

    fun setClarityCardInterface(clarityCardInterface: ObfuscatedDispatchable) {
        dispatch(465385, clarityCardInterface)
    }

    @VisibleForTesting
    fun setDayCountRadioButtons(id: Int) {
        dispatch(342926, id)
    }

    fun setDisplayMode(displayMode: DisplayMode2) {
        dispatch(1102179, displayMode)
    }

    fun setFirstTime(firstTime: Boolean) {
        dispatch(489880, firstTime)
    }

    fun setSettingsFacade(facade: SettingsFacade) {
        dispatch(355175, facade)
    }

    fun startAtrCollection() {
        dispatch(685818)
    }

    fun updateData(resources: Resources, alertSettings: AlertThresholds,
                   mgdl: Boolean, refresh: Boolean, dayCount: Int?,
                   sharedCalculationWrapper: ISharedCalculationWrapper) {
        // dayCount is nullable and passed as is, so dispatch receives null when no count is given.
        // updateGlucoseData takes the same arguments in the same order under a different id.
        dispatch(1126675, resources, alertSettings, mgdl, refresh, dayCount, sharedCalculationWrapper)
    }

    fun updateGlucoseData(resources: Resources, alertSettings: AlertThresholds,
                          mgdl: Boolean, refresh: Boolean, dayCount: Int?,
                          sharedCalculationWrapper: ISharedCalculationWrapper) {
        dispatch(244964, resources, alertSettings, mgdl, refresh, dayCount, sharedCalculationWrapper)
    }

    @VisibleForTesting
    fun updateGlucoseStatsDisplay(sharedCalculationWrapper: ISharedCalculationWrapper,
                                  resources: Resources, mgdl: Boolean, dayCount: Int,
                                  refresh: Boolean) {
        // Arguments go in declaration order, which here puts sharedCalculationWrapper first and
        // dayCount before refresh, unlike updateGlucoseData. Because dispatch sees only positions,
        // reordering these parameters changes what it receives.
        dispatch(1065447, sharedCalculationWrapper, resources, mgdl, dayCount, refresh)
    }

    fun updateInsulinData(sharedCalculationWrapper: ISharedCalculationWrapper,
                          resources: Resources, continuation: Continuation<in Unit>): Any? {
        // The Any? result follows the suspend convention: it is Unit when the work finishes at
        // once, or the suspension marker, with completion reported later through continuation.
        return dispatch(281704, sharedCalculationWrapper, resources, continuation)
    }

    @VisibleForTesting
    fun updateInsulinStatsDisplay(sharedCalculationWrapper: ISharedCalculationWrapper,
                                  resources: Resources, dayCount: Int,
                                  continuation: Continuation<in Unit>): Any? {
        // Unlike updateInsulinData, this method also passes dayCount, placed just before the
        // continuation so that the continuation stays last.
        return dispatch(391919, sharedCalculationWrapper, resources, dayCount, continuation)
    }

    @VisibleForTesting
    fun updateTirDisplay(resources: Resources, levels: LevelThresholds,
                         priorDelta: Double?, dayCount: Int) {
        dispatch(98016, resources, levels, priorDelta, dayCount)
    }

    @VisibleForTesting
    fun updateTotalInsulinDisplay(resources: Resources, insulinDoses: DoseRegimen, dayCount: Int) {
        dispatch(624595, resources, insulinDoses, dayCount)
    }

    // Public entry point to the member dispatcher.
    fun invokeMember(id: Int, vararg args: Any?): Any? {
        // The spread operator passes each vararg element as its own argument, so invokeMember(id,
        // a, b) reaches dispatch exactly as a wrapper with that id would.
        return dispatch(id, *args)
    }

    private companion object {
        // Throws any Throwable without declaring it.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // T is erased, so this cast is never checked and the original Throwable is thrown
            // unchanged. The method never returns normally. Its RuntimeException return type lets
            // a caller write throw rethrow(e) where an expression is required.
            throw thrown as T
        }
    }
}
