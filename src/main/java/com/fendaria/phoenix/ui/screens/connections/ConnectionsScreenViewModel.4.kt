/*
 * Provides the companion helpers that back the connections screen's LiveData mappings and
 * MediatorLiveData sources, along with private instance helpers for pen brands, permissions,
 * sensor checks and connection errors. Most members pass their arguments, with a fixed integer id,
 * to dispatchStatic or dispatch and cast the returned Any? to the declared type. Only a few
 * compute their result directly: the pen counts against activePenStates, the presence flags
 * wrapped in MutableLiveData, the pen brand row mapping and the error count over
 * PlatformConnection states. Handlers that take a MediatorLiveData receive the mediator to update
 * together with the view model, so each source of one mediator gets that same mediator.
 */
package com.fendaria.phoenix.ui.screens.connections

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dexutils.cloudservice.model.ConnectionState
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.phoenix.R
import app.ui.AppIntroState
import app.ui.ConnectionFlowMode
import app.ui.ConnectionsPenSelectHandler
import app.ui.IndexedItem
import app.ui.MenuItem
import app.ui.MessageCallbackHolder
import app.ui.NetworkStatus
import app.ui.ObservableBulkDataLogger
import app.ui.PenSession2
import app.ui.SensorCapabilities
import app.ui.ShareScreenState
import app.ui.ViewModelMarker
import kotlin.coroutines.Continuation

// This file shows one section of the connections screen view model. Members declared in other
// sections that this section uses are listed here by signature; the members below that delegate
// by id run their bodies through them:
// dispatchStatic(id: Int, vararg args: Any?): Any?
// dispatch(id: Int, vararg args: Any?): Any?
@ViewModelMarker
@StabilityInferred(parameters = 0)
class ConnectionsScreenViewModel : ObservableBulkDataLogger {

    //-------------------------------------------------
    // Properties
    //-------------------------------------------------

    @JvmField
    val activePenStates: Set<PenState>

    //-------------------------------------------------
    // Companion
    //-------------------------------------------------

    companion object {

        // Both variants of this item lambda forward the view model and a PenSession2 under
        // different ids. The dispatcher must return Unit, because a null result fails the cast to
        // the non-null Unit type.
        @JvmStatic
        fun `activeG7PenDeviceRecyclerViewItem$lambda$75`(model: ConnectionsScreenViewModel, pen: PenSession2): Unit =
            dispatchStatic(551274, model, pen) as Unit

        @JvmStatic
        fun `activeG7PenDeviceRecyclerViewItem$lambda$76`(model: ConnectionsScreenViewModel, pen: PenSession2): Unit =
            dispatchStatic(465553, model, pen) as Unit

        /**
         * Counts the Lilly Tempo devices whose pen state is active.
         */
        @JvmStatic
        fun `activeLillyTempoDeviceCount$lambda$32`(model: ConnectionsScreenViewModel, list: List<PenSession2>): Int =
            list.count { model.activePenStates.contains(it.penState) }

        /**
         * Counts the NovoPen devices whose pen state is active.
         */
        @JvmStatic
        fun `activeNovoPenDeviceCount$lambda$34`(model: ConnectionsScreenViewModel, list: List<PenSession2>): Int =
            list.count { model.activePenStates.contains(it.penState) }

        // Receives the MenuItem of one pen brand row; the same cast-to-Unit rule applies as for
        // the item lambdas above.
        @JvmStatic
        fun `activePenBrandRecyclerViewItem$lambda$77`(model: ConnectionsScreenViewModel, penData: MenuItem): Unit =
            dispatchStatic(967643, model, penData) as Unit

        // Turns an already computed device count into a LiveData. The star-projected cast checks
        // only that the result is a LiveData, not its element type, so a wrong element type
        // surfaces later at the observer.
        @JvmStatic
        fun `bindTotalNoOfLillyTempoActiveDevice$lambda$36`(model: ConnectionsScreenViewModel, count: Int): LiveData<*> =
            dispatchStatic(379836, model, count) as LiveData<*>

        @JvmStatic
        fun `bindTotalNoOfNovoPenActiveDevice$lambda$35`(model: ConnectionsScreenViewModel, count: Int): LiveData<*> =
            dispatchStatic(1053367, model, count) as LiveData<*>

        // The three btoConnectionScreenState source handlers share the
        // MediatorLiveData<ConnectionFlowMode> and each add one kind of source value: sensor
        // capabilities, a BtoEpisodeStatus or a Boolean.
        @JvmStatic
        fun `btoConnectionScreenState$lambda$68$lambda$65`(
            model: ConnectionsScreenViewModel,
            data: MediatorLiveData<ConnectionFlowMode>,
            capabilities: SensorCapabilities,
        ): Unit = dispatchStatic(820694, model, data, capabilities) as Unit

        @JvmStatic
        fun `btoConnectionScreenState$lambda$68$lambda$66`(
            model: ConnectionsScreenViewModel,
            data: MediatorLiveData<ConnectionFlowMode>,
            status: BtoEpisodeStatus,
        ): Unit = dispatchStatic(367593, model, data, status) as Unit

        @JvmStatic
        fun `btoConnectionScreenState$lambda$68$lambda$67`(
            model: ConnectionsScreenViewModel,
            data: MediatorLiveData<ConnectionFlowMode>,
            value: Boolean,
        ): Unit = dispatchStatic(514546, model, data, value) as Unit

        // The update step takes only the view model and the mediator, and it discards the dispatch
        // result instead of casting it, so it accepts any return value, null included.
        @JvmStatic
        fun `btoConnectionScreenState$lambda$68$update$64`(
            model: ConnectionsScreenViewModel,
            data: MediatorLiveData<ConnectionFlowMode>,
        ) {
            dispatchStatic(73691, model, data)
        }

        // These share-state predicates take only a ShareScreenState and no view model, so they can
        // serve directly as map functions.
        @JvmStatic
        fun shareStateFlag(state: ShareScreenState): Boolean =
            dispatchStatic(1139094, state) as Boolean

        @JvmStatic
        fun shareStateErrorFlag(state: ShareScreenState): Boolean =
            dispatchStatic(220645, state) as Boolean

        // updateFromFlag, refreshFromFlag and syncFromFlag take MediatorLiveData<*>, so one
        // handler shape fits mediators of any value type.
        @JvmStatic
        fun updateFromFlag(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, value: Boolean): Unit =
            dispatchStatic(306368, model, data, value) as Unit

        // The errorCount handlers feed a MediatorLiveData<Int>; one receives a ShareScreenState
        // and the other a Boolean, and the update step below is the shared entry point.
        @JvmStatic
        fun `errorCount$lambda$14$lambda$12`(
            model: ConnectionsScreenViewModel,
            data: MediatorLiveData<Int>,
            state: ShareScreenState,
        ): Unit = dispatchStatic(1139097, model, data, state) as Unit

        @JvmStatic
        fun `errorCount$lambda$14$lambda$13`(
            model: ConnectionsScreenViewModel,
            data: MediatorLiveData<Int>,
            value: Boolean,
        ): Unit = dispatchStatic(845194, model, data, value) as Unit

        @JvmStatic
        fun `errorCount$lambda$14$update$11`(model: ConnectionsScreenViewModel, data: MediatorLiveData<Int>) {
            dispatchStatic(894179, model, data)
        }

        // Maps a Boolean to an Int through the dispatcher; the two visibility lambdas further down
        // have the same shape under their own ids.
        @JvmStatic
        fun visibilityForFlag(value: Boolean): Int =
            dispatchStatic(845196, value) as Int

        @JvmStatic
        fun `followerErrorState$lambda$6`(state: ShareScreenState): Boolean =
            dispatchStatic(1041133, state) as Boolean

        @JvmStatic
        fun `followerState$lambda$5`(state: ShareScreenState): Boolean =
            dispatchStatic(12470, state) as Boolean

        @JvmStatic
        fun refreshFromFlag(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, value: Boolean): Unit =
            dispatchStatic(367605, model, data, value) as Unit

        // Takes a NetworkStatus rather than a Boolean, which makes this the network-driven
        // counterpart of the flag handlers.
        @JvmStatic
        fun onNetworkStatusChanged(
            model: ConnectionsScreenViewModel,
            data: MediatorLiveData<*>,
            status: NetworkStatus,
        ): Unit = dispatchStatic(1090124, model, data, status) as Unit

        @JvmStatic
        fun `healthConnectDisabledStateVisibility$lambda$48`(value: Boolean): Int =
            dispatchStatic(441088, value) as Int

        @JvmStatic
        fun `healthConnectEnabledActiveStateVisibility$lambda$49`(value: Boolean): Int =
            dispatchStatic(159431, value) as Int

        @JvmStatic
        fun syncFromFlag(model: ConnectionsScreenViewModel, data: MediatorLiveData<*>, value: Boolean): Unit =
            dispatchStatic(281892, model, data, value) as Unit

        // The internetConnection source handler and the update step that follows both target a
        // MediatorLiveData<Boolean>.
        @JvmStatic
        fun `internetConnection$lambda$60$lambda$59`(
            model: ConnectionsScreenViewModel,
            data: MediatorLiveData<Boolean>,
            status: NetworkStatus,
        ): Unit = dispatchStatic(967670, model, data, status) as Unit

        @JvmStatic
        fun `internetConnection$lambda$60$update$58`(model: ConnectionsScreenViewModel, data: MediatorLiveData<Boolean>) {
            dispatchStatic(269649, model, data)
        }

        /**
         * Emits whether any Lilly Tempo device is present.
         */
        @JvmStatic
        fun `isLillyTempoDeviceActive$lambda$39`(list: List<*>): LiveData<Boolean> {
            // A new MutableLiveData is created on every call, so each upstream list yields a fresh
            // source and no shared one is updated.
            val data = MutableLiveData<Boolean>()
            // postValue delivers the value to the main thread asynchronously, so reading value
            // right after this line still gives null. The result depends only on the list size: an
            // empty list gives false and a list of two sessions gives true, whatever their pen
            // states.
            data.postValue(list.isNotEmpty())
            return data
        }

        /**
         * Emits whether any NovoPen device is present.
         */
        @JvmStatic
        fun `isNovoPenDeviceActive$lambda$40`(list: List<*>): LiveData<Boolean> {
            val data = MutableLiveData<Boolean>()
            data.postValue(list.isNotEmpty())
            return data
        }

        // The argument order here is mediator first, then view model, which is the reverse of the
        // other mediator handlers; callers must match it.
        @JvmStatic
        fun `isShareFunctionalityGatedByAppIntro$lambda$4$lambda$1`(
            data: MediatorLiveData<Boolean>,
            model: ConnectionsScreenViewModel,
            state: AppIntroState,
        ): Unit = dispatchStatic(502330, data, model, state) as Unit

        @JvmStatic
        fun `isShareFunctionalityGatedByAppIntro$lambda$4$lambda$2`(
            data: MediatorLiveData<Boolean>,
            model: ConnectionsScreenViewModel,
            value: Boolean,
        ): Unit = dispatchStatic(869711, data, model, value) as Unit
    }

    //-------------------------------------------------
    // Utilities
    //-------------------------------------------------

    private fun initializeOnboardingFlow() {
        // Takes no arguments and discards the result, so it works only through the view model's
        // own state.
        dispatch(832963)
    }

    //------------------------------------------
    // Callback Functions And Handlers
    //------------------------------------------

    /**
     * Return the device recycler view item.
     *
     * @param penData
     */
    private fun activePenBrandRecyclerViewItem(penData: MenuItem): MessageCallbackHolder =
        dispatch(881920, penData) as MessageCallbackHolder

    /**
     * Return the recycler view items for supported Pen Brand
     *
     * @param penBrands
     */
    private fun getActivePenBrandsRecyclerItems(penBrands: List<MenuItem>): List<IndexedItem> =
        penBrands.map { penBrand ->
            IndexedItem(
                MessageCallbackHolder(penBrand, ConnectionsPenSelectHandler(this)),
                R.layout.fragment_select_pen_brand_screen,
                2
            )
        }

    /**
     * Follows Kotlin's continuation-passing form of a suspend function: the Any? is either the
     * Set<String> or the suspension marker, so a caller must not cast it to a set directly.
     */
    private fun getAllGrantedPermissions(continuation: Continuation<in Set<String>>): Any? =
        dispatch(637019, continuation)

    /**
     * Each of these Boolean checks casts its dispatch result to non-null Boolean, so a null result
     * throws instead of reading as false.
     */
    private fun isChecksPassed(): Boolean = dispatch(1053394) as Boolean

    private fun isShareFeatureGated(): Boolean = dispatch(943185) as Boolean

    private fun isSensorWarmup(): Boolean = dispatch(1090136) as Boolean

    private fun hasPairedSensorNow(): Boolean = dispatch(661515) as Boolean

    private fun isInWarmupNow(): Boolean = dispatch(796229) as Boolean

    /**
     * Counts the connections that are not ACTIVE. For three connections with one ACTIVE the result
     * is 2, and an empty list gives 0.
     */
    private fun getErrorCount(devices: List<PlatformConnection>): Int {
        var errorCount = 0

        for (device in devices) {
            // Any state other than ACTIVE counts as an error, including states that may be
            // transitional.
            if (device.state != ConnectionState.ACTIVE) {
                errorCount += 1
            }
        }
        return errorCount
    }

    /**
     * The cast makes any non-ICloudService result throw here, not at the point of use.
     */
    private fun getICloudService(): ICloudService = dispatch(220657) as ICloudService

}
