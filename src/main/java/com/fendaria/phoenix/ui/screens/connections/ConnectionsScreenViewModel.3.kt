/*
 * Provides the static companion helpers for ConnectionsScreenViewModel, which the screen wires up
 * as LiveData and MediatorLiveData source callbacks, value builders and collaborator getters. Most
 * helpers pass a fixed integer key and their arguments to dispatch and cast what comes back. A few
 * compute directly: they check a list for entries, count pen sessions in an active state, or wrap
 * getRecyclerItems output in a LiveData. Both pen-session list callbacks ignore the list they
 * receive and rebuild the pen-brand mediator through one shared update helper.
 */
package com.fendaria.phoenix.ui.screens.connections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import app.ui.ActionEvent
import app.ui.ChangeEvent
import app.ui.FilterCandidate
import app.ui.IndexedItem
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.OnboardingState
import app.ui.PenSession2
import app.ui.SourceUpdate
import app.ui.StatusUpdate
import app.ui.ThreeFlagState
import kotlin.coroutines.Continuation

@MarkerAnnotation
class ConnectionsScreenViewModel : ObservableBulkDataLogger() {

    /** Pen states for which a pen session counts as active. */
    @JvmField
    val activePenStates: Set<PenState>

    /**
     * Most members share one shape: the fixed integer key passed to dispatch decides the
     * behaviour, and the result is cast to the declared return type.
     */
    companion object {

        // Flag callbacks take a nullable Boolean because a LiveData source can deliver null.
        @JvmStatic
        fun onFlagChanged661411(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, flag: Boolean?): Unit =
            dispatch(661411, model, data, flag) as Unit

        @JvmStatic
        fun onThreeFlagStateChanged(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, state: ThreeFlagState?): Unit =
            dispatch(355262, model, data, state) as Unit

        @JvmStatic
        fun onOnboardingStateChanged(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, state: OnboardingState?): Unit =
            dispatch(477723, model, data, state) as Unit

        // The incoming list is not read; any change in pen sessions only triggers a full recompute
        // of the mediator through activePenBrandListLambda47Update43.
        @JvmStatic
        fun onPenSessionsChanged(model: ConnectionsScreenViewModel, data: MediatorLiveData<List<IndexedItem>>, list: List<PenSession2>?) {
            activePenBrandListLambda47Update43(model, data)
        }

        @JvmStatic
        fun onPenSessionChanged(model: ConnectionsScreenViewModel, session: PenSession2?): Unit =
            dispatch(416519, model, session) as Unit

        @JvmStatic
        fun onFlagChanged514488(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, flag: Boolean?): Unit =
            dispatch(514488, model, data, flag) as Unit

        // The Boolean cast means dispatch must return a non-null Boolean for this key, or the call
        // throws ClassCastException.
        @JvmStatic
        fun matches(candidate: FilterCandidate?): Boolean =
            dispatch(245077, candidate) as Boolean

        @JvmStatic
        fun performAction(model: ConnectionsScreenViewModel): Unit =
            dispatch(1028822, model) as Unit

        /** Emits whether the given list has any entries. */
        @JvmStatic
        fun nonEmptyState(list: List<*>): LiveData<Boolean> {
            val data = MutableLiveData<Boolean>()
            // postValue hands the value to the main thread later, so the returned LiveData holds
            // no value until that runs; an empty list gives false and a one-element list gives
            // true.
            data.postValue(list.isNotEmpty())
            return data
        }

        @JvmStatic
        fun onFlagChanged1004332(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, flag: Boolean?): Unit =
            dispatch(1004332, model, data, flag) as Unit

        @JvmStatic
        fun onFlagReceived(model: ConnectionsScreenViewModel, flag: Boolean?): Unit =
            dispatch(587969, model, flag) as Unit

        @JvmStatic
        fun onChangeEvent(data: MediatorLiveData<*>, model: ConnectionsScreenViewModel, event: ChangeEvent?): Unit =
            dispatch(1041072, data, model, event) as Unit

        @JvmStatic
        fun onFlagChanged73639(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, flag: Boolean?): Unit =
            dispatch(73639, model, data, flag) as Unit

        @JvmStatic
        fun onMediatorFlagChanged(data: MediatorLiveData<*>, model: ConnectionsScreenViewModel, flag: Boolean?): Unit =
            dispatch(587972, data, model, flag) as Unit

        @JvmStatic
        fun onSourceUpdate(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, update: SourceUpdate?): Unit =
            dispatch(992091, model, data, update) as Unit

        /** Counts the pen sessions whose state is one of the active pen states. */
        @JvmStatic
        fun countActivePens(model: ConnectionsScreenViewModel, list: List<PenSession2>): Int =
            list.count { model.activePenStates.contains(it.penState()) }

        @JvmStatic
        fun onStatusUpdate(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, update: StatusUpdate?): Unit =
            dispatch(367547, model, data, update) as Unit

        // Gives the same result as nonEmptyState: a new MutableLiveData that receives
        // list.isNotEmpty() through postValue.
        @JvmStatic
        fun hasEntriesState(list: List<*>): LiveData<Boolean> {
            val data = MutableLiveData<Boolean>()
            data.postValue(list.isNotEmpty())
            return data
        }

        @JvmStatic
        fun onActionEvent(model: ConnectionsScreenViewModel, event: ActionEvent?): Unit =
            dispatch(171613, model, event) as Unit

        @JvmStatic
        fun onFlagChanged869636(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, flag: Boolean?): Unit =
            dispatch(869636, model, data, flag) as Unit

        @JvmStatic
        fun onFlagChanged747177(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, flag: Boolean?): Unit =
            dispatch(747177, model, data, flag) as Unit

        // Unlike the two helpers above, the MutableLiveData(value) constructor sets the value at
        // once. getRecyclerItems runs only once here, so the LiveData does not follow later
        // changes to the list.
        @JvmStatic
        fun recyclerItemsState(model: ConnectionsScreenViewModel, list: List<PenSession2>): LiveData<List<IndexedItem>> =
            MutableLiveData(model.getRecyclerItems(list))

        // Same body as recyclerItemsState; each call builds a fresh LiveData from
        // getRecyclerItems(list).
        @JvmStatic
        fun activeLillyTempoDevicesLambda37(model: ConnectionsScreenViewModel, list: List<PenSession2>): LiveData<List<IndexedItem>> =
            MutableLiveData(model.getRecyclerItems(list))

        @JvmStatic
        fun activeNovoPenDevicesLambda38(model: ConnectionsScreenViewModel, list: List<PenSession2>): LiveData<List<IndexedItem>> =
            MutableLiveData(model.getRecyclerItems(list))

        @JvmStatic
        fun activePenBrandListLambda47Lambda44(model: ConnectionsScreenViewModel, data: MediatorLiveData<List<IndexedItem>>, list: List<PenSession2>?) {
            // As in onPenSessionsChanged, the list is ignored, and the update reads its state from
            // the model.
            activePenBrandListLambda47Update43(model, data)
        }

        // This flag source feeds the same pen-brand mediator as Lambda44 but forwards to dispatch
        // under its own key rather than to the shared update.
        @JvmStatic
        fun activePenBrandListLambda47Lambda45(model: ConnectionsScreenViewModel, data: MediatorLiveData<List<IndexedItem>>, flag: Boolean?): Unit =
            dispatch(171620, model, data, flag) as Unit

        @JvmStatic
        fun activePenBrandListLambda47Lambda46(model: ConnectionsScreenViewModel, data: MediatorLiveData<List<IndexedItem>>, flag: Boolean?): Unit =
            dispatch(257343, model, data, flag) as Unit

        @JvmStatic
        fun activePenBrandListLambda47Update43(model: ConnectionsScreenViewModel, data: MediatorLiveData<List<IndexedItem>>) {
            // The dispatch result is discarded; this is the single refresh path that both
            // pen-session list callbacks use.
            dispatch(845152, model, data)
        }

        // This pair feeds one MediatorLiveData<Int> from a ThreeFlagState source and an
        // OnboardingState source, while Update22 takes only the model and mediator, with no
        // incoming value.
        @JvmStatic
        fun clarityClinicHasErrorLambda25Lambda23(model: ConnectionsScreenViewModel, data: MediatorLiveData<Int>, error: ThreeFlagState?): Unit =
            dispatch(36917, model, data, error) as Unit

        @JvmStatic
        fun clarityClinicHasErrorLambda25Lambda24(model: ConnectionsScreenViewModel, data: MediatorLiveData<Int>, success: OnboardingState?): Unit =
            dispatch(49164, model, data, success) as Unit

        @JvmStatic
        fun clarityClinicHasErrorLambda25Update22(model: ConnectionsScreenViewModel, data: MediatorLiveData<Int>) {
            dispatch(428791, model, data)
        }

        // This pair feeds a MediatorLiveData<String> from the same two source types, and Update27
        // is the matching refresh that takes no incoming value.
        @JvmStatic
        fun clarityClinicTextLambda30Lambda28(model: ConnectionsScreenViewModel, data: MediatorLiveData<String>, error: ThreeFlagState?): Unit =
            dispatch(502268, model, data, error) as Unit

        @JvmStatic
        fun clarityClinicTextLambda30Lambda29(model: ConnectionsScreenViewModel, data: MediatorLiveData<String>, success: OnboardingState?): Unit =
            dispatch(428793, model, data, success) as Unit

        @JvmStatic
        fun clarityClinicTextLambda30Update27(model: ConnectionsScreenViewModel, data: MediatorLiveData<String>) {
            dispatch(1090078, model, data)
        }

        // The getters cast the result, so dispatch must return a non-null object of the named
        // type.
        @JvmStatic
        fun abbreviatedOnboardingCheckerOf(model: ConnectionsScreenViewModel): AbbreviatedOnboardingChecker =
            dispatch(379811, model) as AbbreviatedOnboardingChecker

        // The explicit Continuation parameter and Any? return are the shape a Kotlin suspend
        // function takes when seen from Java: the caller receives either the value or the
        // coroutine-suspended marker.
        @JvmStatic
        fun allGrantedPermissionsOf(model: ConnectionsScreenViewModel, continuation: Continuation<*>): Any? =
            dispatch(171630, model, continuation)

        @JvmStatic
        fun authManagerOf(model: ConnectionsScreenViewModel): IAuthManager =
            dispatch(416551, model) as IAuthManager
    }
}
