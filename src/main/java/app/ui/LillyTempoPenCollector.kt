/*
 * Each time a pen state arrives, the connections view model's active pen device list is rebuilt
 * and posted.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import kotlinx.coroutines.flow.FlowCollector

class LillyTempoPenCollector(
    @JvmField val penSession: PenSession2,
    @JvmField val model: ConnectionsScreenViewModel,
    @JvmField val devices: List<PenSession2>
) : FlowCollector<PenState> {

    override suspend fun emit(value: PenState) {
        val name = value.name
        val label = penSession.getLabel()
        // The message is assembled but never logged
        StringBuilder().append("").append(name).append("").append(label).toString()
        val data: MutableLiveData<*> = model._activeLillyTempoDevices
        // The current pen device list is used when it has a value; if it is null, the list
        // captured at construction is used. postValue lets this run off the main thread.
        model._activeLillyTempoDevices.postValue(model.getRecyclerItems(model.lillyTempoPenDevices.value ?: devices))
    }
}
