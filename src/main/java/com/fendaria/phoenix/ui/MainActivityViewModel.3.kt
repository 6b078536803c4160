/*
 * Keeps a badge count, held in a MediatorLiveData<Int>, in step with the states of pen devices.
 * When a device list arrives, handlePenDevicesUpdate swaps each device's state source in the
 * mediator, using liveDataMap to find the source it added last time, then calls update. Every
 * callback below, whatever value it receives, ends in update with the same two pen-state sets.
 * countPenStates counts the devices whose state lies in a given set.
 */
package com.fendaria.phoenix.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState

import app.ui.ConnectionsScreenState
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.OnboardingState
import app.ui.ShareScreenState
import app.ui.ThreeFlagState
import app.ui.getStableId

@MarkerAnnotation
class MainActivityViewModel : ObservableBulkDataLogger(), NavController.OnDestinationChangedListener {

    // Live pen state sources currently attached to the badge count, keyed by pen id.
    @JvmField
    val liveDataMap: MutableMap<String, LiveData<PenState>> = mutableMapOf()

    companion object {
        // Null devices give 0; for example, three devices of which two have a state in states give
        // 2.
        fun countPenStates(devices: List<ConnectionsScreenState>?, states: Set<PenState>): Int {
            var count = 0
            devices?.forEach {
                if (states.contains(it.penState)) {
                    // The check runs before the increment, so count never wraps past Int.MAX_VALUE
                    // to a negative value; an ArithmeticException is thrown instead.
                    if (count + 1 < 0) {
                        throw ArithmeticException("Count overflow has happened.")
                    }
                    ++count
                }
            }
            return count
        }

        // This is the mediator callback for one pen's state. The state it receives is not read; it
        // only triggers a full recount through update.
        fun penStateLambda(
            viewModel: MainActivityViewModel,
            above: Set<PenState>,
            at: Set<PenState>,
            result: MediatorLiveData<Int>,
            state: PenState
        ) {
            update(viewModel, above, at, result)
        }

        // As with penStateLambda, the received value is ignored and any change just reruns update.
        fun threeFlagLambda(
            viewModel: MainActivityViewModel,
            above: Set<PenState>,
            at: Set<PenState>,
            result: MediatorLiveData<Int>,
            state: ThreeFlagState
        ) {
            update(viewModel, above, at, result)
        }

        fun onboardingLambda(
            viewModel: MainActivityViewModel,
            above: Set<PenState>,
            at: Set<PenState>,
            result: MediatorLiveData<Int>,
            state: OnboardingState
        ) {
            update(viewModel, above, at, result)
        }

        fun booleanLambda(
            viewModel: MainActivityViewModel,
            above: Set<PenState>,
            at: Set<PenState>,
            result: MediatorLiveData<Int>,
            screenState: Boolean?
        ) {
            update(viewModel, above, at, result)
        }

        fun shareLambda(
            viewModel: MainActivityViewModel,
            above: Set<PenState>,
            at: Set<PenState>,
            result: MediatorLiveData<Int>,
            shareState: ShareScreenState
        ) {
            update(viewModel, above, at, result)
        }

        // The argument order differs from the callbacks above: result comes before the two sets.
        fun devicesLambda(
            viewModel: MainActivityViewModel,
            result: MediatorLiveData<Int>,
            above: Set<PenState>,
            at: Set<PenState>,
            devices: List<ConnectionsScreenState>?
        ) {
            handlePenDevicesUpdate(viewModel, result, above, at, devices)
        }

        fun onSMBadgeUpdate(
            vm: MainActivityViewModel,
            result: MediatorLiveData<Int>,
            penStatesA: Set<PenState>,
            penStatesB: Set<PenState>,
            value: List<ConnectionsScreenState>?
        ) {
            handlePenDevicesUpdate(vm, result, penStatesA, penStatesB, value)
        }

        // Replaces each pen's state source in the badge mediator, then recounts the badge.
        fun handlePenDevicesUpdate(
            vm: MainActivityViewModel,
            result: MediatorLiveData<Int>,
            penStatesA: Set<PenState>,
            penStatesB: Set<PenState>,
            list: List<ConnectionsScreenState>?
        ) {
            // A null list skips the loop but still reaches update below.
            list?.forEach {
                val key = it.getStableId()
                // The old source is detached first; otherwise the LiveData from each earlier list
                // would stay attached and keep triggering recounts alongside the new one.
                vm.liveDataMap[key]?.let { oldLiveState ->
                    result.removeSource(oldLiveState)
                }

                // asLiveData builds a new LiveData on each call, so the map entry is replaced and
                // this new object is the one removed on the next update.
                vm.liveDataMap[it.getStableId()] =
                        it.stateFlow().asLiveData().also { liveState ->
                            result.addSource(liveState) { state ->
                                penStateLambda(vm, penStatesA, penStatesB, result, state)
                            }
                        }
            }

            // One recount runs after all sources are swapped, so the badge matches the new list
            // even before any pen state emits.
            update(vm, penStatesA, penStatesB, result)
        }
    }
}
