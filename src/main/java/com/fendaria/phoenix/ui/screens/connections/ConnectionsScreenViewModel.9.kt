/*
 * Routes numbered requests from the connections screen's live data sources to small pieces of
 * logic that either return a value or push a new value into a MediatorLiveData. Each case casts
 * its vararg arguments to the types it expects, usually a ConnectionsScreenViewModel and the
 * mediator to refresh, then calls an update helper or works out the value inline from the model's
 * LiveData and StateFlow fields. Helper calls return Unit, the mapping cases return a Boolean or a
 * View visibility constant, and cases that only post or set a value return null. Several numbers
 * lead to the same helper, so different sources trigger the same recomputation.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import app.ui.ConnectionFlowMode
import app.ui.FollowerStatusUtils
import app.ui.KeySource
import app.ui.MarkerAnnotation
import app.ui.SensorCapabilities
import app.ui.ShareScreenState
import app.ui.ThreeFlagState
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import kotlinx.coroutines.flow.StateFlow

@MarkerAnnotation
class ConnectionsScreenViewModel() : BaseViewModel() {

    /**
     * Case 215 uses only its isAvailable flag, and a null value counts as not available.
     */
    @JvmField
    val isBtoEnabled: LiveData<SensorCapabilities>

    /**
     * In case 215 a null status makes the flow count as off, and it fails both the not-titrating
     * check and the active check.
     */
    @JvmField
    val btoEpisodeStatus: MutableLiveData<BtoEpisodeStatus>

    /**
     * Only an exact true counts as complete, so null and false are treated the same.
     */
    @JvmField
    val isCoolDownComplete: LiveData<Boolean>

    /**
     * A null share state gives an error count of zero in case 221.
     */
    @JvmField
    val shareState: LiveData<ShareScreenState>

    /**
     * When true, case 221 adds one to the error count; cases 244 and 245 recompute it.
     */
    @JvmField
    val isShareFunctionalityGatedByAppIntro: MediatorLiveData<Boolean>

    @JvmField
    val clarityClinicState: StateFlow<ThreeFlagState>

    companion object {

        // Runs the numbered live data callback; numbers not handled here go on to dispatchNext.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(index: Int, vararg os: Any?): Any? {
            var result: Any? = null
            // The case number is the index taken modulo a divisor computed at run time from a
            // fixed constant and KeySource.value(), so an index selects the same case only while
            // that value stays the same. The divisor must not be zero, and a negative index gives
            // a negative remainder that falls through to the else branch.
            val caseIndex = index % (0xbe4e639f.toInt() xor KeySource.value())
            when (caseIndex) {
                // Cases 213 and 214 both rerun the BTO connection state update, so either source
                // refreshes the same mediator.
                213 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<ConnectionFlowMode>
                    updateBtoConnectionScreenState(model, data)
                    result = Unit
                }
                214 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<ConnectionFlowMode>
                    updateBtoConnectionScreenState(model, data)
                    result = Unit
                }
                215 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<ConnectionFlowMode>
                    // The branches are checked in order, and the first match wins. Available with
                    // a null status gives ONBOARDING. Unavailable with ACTIVE gives OFF. Available
                    // with ACTIVE and no completed cool-down gives ACTIVE. Unavailable with a null
                    // status and no cool-down matches nothing, so nothing is posted.
                    val btoEnabled = model.isBtoEnabled.value
                    val isBtoCgmEnabled = btoEnabled != null && btoEnabled.isAvailable
                    val status1 = model.btoEpisodeStatus.value
                    val isNotTitrating = status1 != null && status1.status != Status.TITRATING
                    val status2 = model.btoEpisodeStatus.value
                    val isBtoCgmActive = status2 != null
                            && status2.status != Status.INACTIVE
                            && status2.status != Status.INVITED
                    val status3 = model.btoEpisodeStatus.value
                    val isBtoCgmOff = !(status3 != null
                            && status3.status != Status.INACTIVE
                            && status3.status != Status.INVITED)
                    val coolDownComplete = model.isCoolDownComplete.value == true
                    if (!isBtoCgmEnabled && isNotTitrating) {
                        // postValue hands the value to the main thread later, so the mediator has
                        // not changed yet when dispatch returns.
                        data.postValue(ConnectionFlowMode.OFF)
                    } else if (isBtoCgmEnabled && isBtoCgmOff || coolDownComplete) {
                        data.postValue(ConnectionFlowMode.ONBOARDING)
                    } else if (isBtoCgmActive) {
                        data.postValue(ConnectionFlowMode.ACTIVE)
                    }
                }
                216 -> {
                    val shareState = os[0] as ShareScreenState
                    // True while the share state is busy, even with no follower list; cases 217
                    // and 224 return the follower check alone.
                    result = shareState.isBusy || FollowerStatusUtils.hasFollowerList(shareState.followers)
                }
                217 -> {
                    val shareState = os[0] as ShareScreenState
                    result = FollowerStatusUtils.hasFollowerList(shareState.followers)
                }
                218 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<Boolean>
                    updateAvailableConnectionsTitle(model, data)
                    result = Unit
                }
                219 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<Int>
                    updateErrorCount(model, data)
                    result = Unit
                }
                220 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<Int>
                    updateErrorCount(model, data)
                    result = Unit
                }
                221 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<Int>
                    val shareState = model.shareState.value
                    var count = if (shareState != null) FollowerStatusUtils.countErrors(shareState) else 0
                    // the app intro gate counts as one more
                    if (model.isShareFunctionalityGatedByAppIntro.value == true) {
                        count += 1
                    }
                    // Unlike cases 215 and 237, this sets the value directly, so it takes effect
                    // at once and must run on the main thread.
                    data.value = count
                }
                // Cases 222, 232 and 233 map true to VISIBLE and false to GONE, never INVISIBLE,
                // so hidden views take no layout space.
                222 -> result = if (os[0] as Boolean) View.VISIBLE else View.GONE
                223 -> {
                    val shareState = os[0] as ShareScreenState
                    result = FollowerStatusUtils.isNotAvailable(shareState.followers)
                }
                224 -> {
                    val shareState = os[0] as ShareScreenState
                    result = FollowerStatusUtils.hasFollowerList(shareState.followers)
                }
                225 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<String>
                    updateShareStatusText(model, data)
                    result = Unit
                }
                230 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<String>
                    updateClarityClinicText(model, data)
                    result = Unit
                }
                232 -> result = if (os[0] as Boolean) View.VISIBLE else View.GONE
                233 -> result = if (os[0] as Boolean) View.VISIBLE else View.GONE
                234 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<Boolean>
                    updateAvailableConnectionsTitle(model, data)
                    result = Unit
                }
                236 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<String>
                    updateInternetConnection(model, data)
                    result = Unit
                }
                237 -> {
                    val model = os[0] as ConnectionsScreenViewModel
                    val data = os[1] as MediatorLiveData<Boolean>
                    val value = model.clarityClinicState.value
                    // The safe call posts null when the clinic state's value is null.
                    data.postValue(value?.isEnabled)
                }
                244 -> {
                    // Cases 244 and 245 take the mediator first and the model second, the reverse
                    // of the other cases.
                    val data = os[0] as MediatorLiveData<Boolean>
                    val model = os[1] as ConnectionsScreenViewModel
                    updateShareFunctionalityGatedByAppIntro(data, model)
                    result = Unit
                }
                245 -> {
                    val data = os[0] as MediatorLiveData<Boolean>
                    val model = os[1] as ConnectionsScreenViewModel
                    updateShareFunctionalityGatedByAppIntro(data, model)
                    result = Unit
                }
                else -> return dispatchNext(caseIndex, *os)
            }
            return result
        }
    }
}
