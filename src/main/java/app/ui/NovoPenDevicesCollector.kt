/*
 * A flow collector that refreshes the NovoPen device rows on the connections screen. On each
 * emission it rebuilds the recycler items and publishes them through the view model's LiveData.
 */
package app.ui

import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

import kotlinx.coroutines.flow.FlowCollector

class NovoPenDevicesCollector<T>(private val state: ConnectionsScreenState, private val viewModel: ConnectionsScreenViewModel, private val currentList: List<ConnectionsScreenState>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // An unchecked cast, so any emitted value that is not a PenState throws
        // ClassCastException.
        val penDevice = value as PenState
        val stateName = describeConnection(state)

        // Message text is built but not used
        "" + penDevice.name + "" + stateName

        // postValue lets this run off the main thread. When novoPenDevices has no value yet, the
        // list captured at construction is used.
        viewModel._activeNovoPenDevices.postValue(
            viewModel.getRecyclerItems(viewModel.novoPenDevices.value ?: currentList)
        )
    }

}
