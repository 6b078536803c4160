/*
 * Routes indexed calls, whose arguments arrive as an untyped array, to the view model's LiveData
 * recompute helpers or to small inline computations. Callers pass an index and then arguments in a
 * fixed slot order. Dispatch casts each slot to its expected type. It then either refreshes a
 * MediatorLiveData (silent-mode snackbar flag, connections badge count or warmup snackbar flag) or
 * computes and returns a value. It returns Unit, a value, or null when no index matches. The view
 * model instance comes in as the first argument, so the helpers work on that instance's state.
 */
package com.fendaria.phoenix.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import app.ui.BaseViewModel
import app.ui.ConnectionChange
import app.ui.ConnectionEvent
import app.ui.DispatchKey
import app.ui.MarkerAnnotation
import app.ui.SensorState
import app.ui.UiState
import app.ui.UiStateHidden
import app.ui.UiStateNone
import app.ui.WarmupSensorState

/**
 * An open class that is also a navigation destination listener. isD1PlusBuild is a JvmField, so
 * Java reads it as a plain field, and it gates the result of index 97.
 */
@MarkerAnnotation
open class MainActivityViewModel(
    @JvmField val isD1PlusBuild: Boolean,
) : BaseViewModel(), NavController.OnDestinationChangedListener {
    /**
     * The companion holds only dispatch. JvmStatic lets Java call it as a static method on the
     * class without going through the Companion instance.
     */
    companion object {
        // Runs the badge, silent-mode and warmup snackbar callbacks selected by the index.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(i: Int, vararg os: Any?): Any? {
            // Declared without an initializer, so every matched branch must assign it. The else
            // branch returns early instead.
            val result: Any
            // The divisor is derived at run time from DispatchKey, so the numeric labels match
            // only the remainders that key produces. Kotlin's % keeps the dividend's sign, so a
            // negative or zero remainder matches no label and gives null. For example, i = -76
            // falls to else when the divisor's magnitude exceeds 76.
            when (i % (0xbe4e639f.toInt() xor DispatchKey.value())) {
                76 -> {
                    val model = os[0] as MainActivityViewModel
                    val data1 = os[1] as MediatorLiveData<Boolean>
                    // The trailing slot holds the emission that triggered the mediator. It is cast
                    // only to enforce its type: a wrong type throws ClassCastException, null
                    // passes, and the value is not otherwise used.
                    os[2] as Boolean?
                    showNewSilentModeSnackbarLambda11Update(model, data1)
                    result = Unit
                }
                77 -> {
                    val model = os[0] as MainActivityViewModel
                    // Set casts are unchecked because generics are erased, so only the Set type is
                    // verified here, not the element type.
                    val set = os[1] as Set<PenState>
                    val set1 = os[2] as Set<PenState>
                    val data1 = os[3] as MediatorLiveData<Int>
                    // Cases 77, 78 and 90 run the same badge recompute and differ only in the type
                    // of the triggering source: ConnectionEvent, Boolean or ConnectionChange.
                    os[4] as ConnectionEvent?
                    connectionsBadgeCountLambda31Update20(model, set, set1, data1)
                    result = Unit
                }
                78 -> {
                    val model = os[0] as MainActivityViewModel
                    val set = os[1] as Set<PenState>
                    val set1 = os[2] as Set<PenState>
                    val data1 = os[3] as MediatorLiveData<Int>
                    os[4] as Boolean?
                    connectionsBadgeCountLambda31Update20(model, set, set1, data1)
                    result = Unit
                }
                79 -> {
                    val model = os[0] as MainActivityViewModel
                    // Warmup cases 79, 92 and 96 hand the display-state repository to the helper.
                    // Case 96 is triggered by a SensorState emission, the others by Boolean ones.
                    val repository = os[1] as IDisplayStateRepository
                    val data1 = os[2] as MediatorLiveData<Boolean>
                    os[3] as Boolean?
                    showWarmupInProgressSnackbarLambda16Update12(model, repository, data1)
                    result = Unit
                }
                82 -> {
                    val model = os[0] as MainActivityViewModel
                    val data1 = os[1] as MediatorLiveData<Boolean>
                    os[2] as Boolean?
                    showNewSilentModeSnackbarLambda11Update(model, data1)
                    result = Unit
                }
                83 -> {
                    val state = os[0] as UiState
                    // Visible means any state other than UiStateNone or UiStateHidden. For
                    // example, UiStateHidden gives false and any other state gives true.
                    result = state != UiStateNone && state != UiStateHidden
                }
                86 -> {
                    val sensorState = os[0] as SensorState
                    // A fresh LiveData is created on every call, so observers of an earlier result
                    // never see this sensor state.
                    val data = MutableLiveData<Boolean>()
                    result = data
                    // postValue hands the value to the main thread later, so a caller reading the
                    // value right after dispatch returns may still see null.
                    data.postValue(sensorState is WarmupSensorState)
                }
                87 -> {
                    val model = os[0] as MainActivityViewModel
                    val data1 = os[1] as MediatorLiveData<Boolean>
                    os[2] as Boolean?
                    showNewSilentModeSnackbarLambda11Update(model, data1)
                    result = Unit
                }
                88 -> {
                    val model = os[0] as MainActivityViewModel
                    val data1 = os[1] as MediatorLiveData<Boolean>
                    os[2] as Boolean?
                    showNewSilentModeSnackbarLambda11Update(model, data1)
                    result = Unit
                }
                89 -> {
                    val model = os[0] as MainActivityViewModel
                    val data1 = os[1] as MediatorLiveData<Boolean>
                    os[2] as Boolean?
                    showNewSilentModeSnackbarLambda11Update(model, data1)
                    result = Unit
                }
                90 -> {
                    val model = os[0] as MainActivityViewModel
                    val set = os[1] as Set<PenState>
                    val set1 = os[2] as Set<PenState>
                    val data1 = os[3] as MediatorLiveData<Int>
                    os[4] as ConnectionChange?
                    connectionsBadgeCountLambda31Update20(model, set, set1, data1)
                    result = Unit
                }
                91 -> {
                    val model = os[0] as MainActivityViewModel
                    val data1 = os[1] as MediatorLiveData<Boolean>
                    os[2] as Boolean?
                    showNewSilentModeSnackbarLambda11Update(model, data1)
                    result = Unit
                }
                92 -> {
                    val model = os[0] as MainActivityViewModel
                    val repository = os[1] as IDisplayStateRepository
                    val data1 = os[2] as MediatorLiveData<Boolean>
                    os[3] as Boolean?
                    showWarmupInProgressSnackbarLambda16Update12(model, repository, data1)
                    result = Unit
                }
                94 -> {
                    val model = os[0] as MainActivityViewModel
                    val data1 = os[1] as MediatorLiveData<Boolean>
                    os[2] as Boolean?
                    showNewSilentModeSnackbarLambda11Update(model, data1)
                    result = Unit
                }
                95 -> {
                    val sensorState = os[0] as SensorState
                    val data = MutableLiveData<Boolean>()
                    result = data
                    data.postValue(sensorState is WarmupSensorState)
                }
                96 -> {
                    val model = os[0] as MainActivityViewModel
                    val repository = os[1] as IDisplayStateRepository
                    val data1 = os[2] as MediatorLiveData<Boolean>
                    os[3] as SensorState?
                    showWarmupInProgressSnackbarLambda16Update12(model, repository, data1)
                    result = Unit
                }
                97 -> {
                    val model = os[0] as MainActivityViewModel
                    val booleanValue = os[1] as Boolean
                    // Both must hold, so a build that is not D1 Plus returns false whatever the
                    // flag. For example, isD1PlusBuild = false with true gives false.
                    result = model.isD1PlusBuild && booleanValue
                }
                98 -> {
                    val model = os[0] as MainActivityViewModel
                    val data1 = os[1] as MediatorLiveData<Boolean>
                    os[2] as Boolean?
                    showNewSilentModeSnackbarLambda11Update(model, data1)
                    result = Unit
                }
                99 -> {
                    val model = os[0] as MainActivityViewModel
                    val data1 = os[1] as MediatorLiveData<Boolean>
                    os[2] as Boolean?
                    showNewSilentModeSnackbarLambda11Update(model, data1)
                    result = Unit
                }
                100 -> {
                    val model = os[0] as MainActivityViewModel
                    val data1 = os[1] as MediatorLiveData<Boolean>
                    os[2] as Boolean?
                    showNewSilentModeSnackbarLambda11Update(model, data1)
                    result = Unit
                }
                else -> return null
            }
            // The recompute cases return Unit, so only 83, 86, 95 and 97 yield a value callers can
            // use.
            return result
        }
    }
}
