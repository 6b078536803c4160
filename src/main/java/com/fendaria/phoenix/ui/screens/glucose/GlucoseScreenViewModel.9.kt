/*
 * Holds a view model whose boolean LiveData fields feed one static dispatch function that selects
 * a branch from an integer index. Update branches take the model and a target MediatorLiveData,
 * then recompute and write that target from the model's current state. Factory branches turn one
 * argument into a new LiveData and return it. Callers must pass arguments in exactly the order and
 * types each branch casts, or the cast or array access throws. Selectors that match no branch go
 * to dispatchFallback.
 */
package com.fendaria.phoenix.ui.screens.glucose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.coresdk.cgmkit.persistence.glucose.util.equalsWithTolerance
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import app.ui.BaseViewModel
import app.ui.DispatchKey
import app.ui.IdentifiedAlertState
import app.ui.InjectableViewModel

@InjectableViewModel
class GlucoseScreenViewModel : BaseViewModel() {

    /**
     * Branch 217 reads these fields directly and substitutes a default when a field has no value
     * yet.
     */
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay
    val showStateCard: LiveData<Boolean>
    val isScrollingNeeded: LiveData<Boolean>
    val hideTrendGraph: LiveData<Boolean>
    val isClarityCardEnabled: LiveData<Boolean>
    val isInsulinCardEnabled: LiveData<Boolean>

    companion object {

        // Runs the observer or factory selected by the index with the given arguments
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(index: Int, vararg args: Any?): Any? {
            // Kotlin's % keeps the sign of the dividend, so a negative index yields a negative
            // selector that matches no branch and goes to the fallback. A zero divisor would throw
            // ArithmeticException.
            val selector = index % (0xbe4e639f.toInt() xor DispatchKey.value())
            return when (selector) {
                // Several selectors share one branch, so each of them performs the same update.
                214, 215, 216 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    `isStickyHeaderEnabled$lambda$72$update$66`(model, data)
                    Unit
                }
                217 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    // hideGraph defaults to true, so the graph-dependent flag stays false until
                    // hideTrendGraph has a value.
                    val hideGraph = model.hideTrendGraph.value ?: true
                    val stateCard = model.showStateCard.value ?: false
                    val insulinCard = model.isInsulinCardEnabled.value ?: false
                    // The clarity card only counts while the trend view feature is off
                    val trendViewEnabled = model.gcsFeatureFlagRelay.isTrendViewFeatureEnabled().value
                    val clarityCard = if (trendViewEnabled as? Boolean != true) model.isClarityCardEnabled.value ?: false else false
                    val scrollingNeeded = model.isScrollingNeeded.value ?: false
                    // For example, hideGraph false with only scrollingNeeded true gives true,
                    // while hideGraph true gives false whatever the card flags hold.
                    val visible = !hideGraph && (clarityCard || stateCard || insulinCard || scrollingNeeded)
                    StringBuilder().append("").append(visible).toString()
                    // setValue updates the target synchronously, so this branch must run on the
                    // main thread; it returns null where the other update branches return Unit.
                    data.value = visible
                    null
                }
                219 -> {
                    val settings = args[0] as QuietModesSettings
                    val data = MutableLiveData<Boolean>()
                    // postValue delivers the value later on the main thread, so the returned
                    // LiveData has no value at first. The flag is false whenever isFirstTime is
                    // false.
                    data.postValue(
                        if (settings.vibrateQuietModesSettings.isFirstTime) settings.vibrateQuietModesSettings.showFirstTimeAcknowledge else false
                    )
                    data
                }
                221 -> {
                    val states = args[0] as GlucoseScreenStates
                    val data = MutableLiveData<Boolean>()
                    // True only for Warmup; every other state gives false.
                    data.postValue(states == GlucoseScreenStates.Warmup)
                    data
                }
                222 -> {
                    val doubleValue = args[0] as Double
                    // Unlike the postValue branches, the constructor sets the value immediately.
                    MutableLiveData(doubleValue.equalsWithTolerance(300.0))
                }
                223 -> {
                    val intValue = args[0] as Int
                    val data = MutableLiveData<Boolean>()
                    // Zero and negative counts both give false.
                    data.postValue(intValue > 0)
                    data
                }
                224, 236, 237, 238 -> {
                    val repository = args[0] as IGlucoseRepository
                    val model = args[1] as GlucoseScreenViewModel
                    val data = args[2] as MediatorLiveData<Boolean>
                    // The repository is passed ahead of the model, so argument order differs from
                    // the other update branches.
                    `shouldShowHeaderWarning$lambda$53$update$48`(repository, model, data)
                    Unit
                }
                225 -> {
                    val booleanValue = args[0] as Boolean
                    MutableLiveData(booleanValue)
                }
                226 -> {
                    val states = args[0] as GlucoseScreenStates
                    val data = MutableLiveData<Boolean>()
                    // True for every state except None.
                    data.postValue(states != GlucoseScreenStates.None)
                    data
                }
                227, 233 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    `showWarningCell$lambda$30$update$26`(model, data)
                    Unit
                }
                228 -> {
                    val text = args[0] as String?
                    MutableLiveData(text?.toBoolean() ?: false)
                }
                229 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    `btoFlowEnabled$lambda$64$update$59`(model, data)
                    Unit
                }
                230 -> {
                    val intValue = args[0] as Int
                    // This factory returns a String LiveData rather than a Boolean one.
                    MutableLiveData(intValue.toString())
                }
                231 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    `showPairingTakingTooLongTooltip$lambda$5$update`(model, data)
                    Unit
                }
                232 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    `showWarning$lambda$18$update$14`(model, data)
                    Unit
                }
                234 -> {
                    // The argument is untyped and is compared by equality against newly built
                    // IdentifiedAlertState values.
                    val alert = args[0]
                    // True for the database and disk space alerts
                    MutableLiveData(
                        alert == IdentifiedAlertState(AlertIdentifier.RecoverableDatabase) ||
                            alert == IdentifiedAlertState(AlertIdentifier.UnrecoverableDatabase) ||
                            alert == IdentifiedAlertState(AlertIdentifier.DiskSpaceCritical)
                    ).distinctUntilChanged()
                }
                else -> dispatchFallback(selector, *args)
            }
        }
    }
}
