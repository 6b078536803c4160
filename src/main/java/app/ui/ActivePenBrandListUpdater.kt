/*
 * Wraps a view model and a MediatorLiveData as a list callback that reruns the active pen brand
 * list update on them.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ActivePenBrandListUpdater(
    @JvmField val model: ConnectionsScreenViewModel,
    @JvmField val data: MediatorLiveData<*>
) : Function1<List<*>, Unit> {

    /**
     * The incoming list is not read; the update gets only model and data.
     */
    override fun invoke(list: List<*>) {
        ConnectionsScreenViewModel.`_activePenBrandList$lambda$47$update$43`(model, data);
    }
}
