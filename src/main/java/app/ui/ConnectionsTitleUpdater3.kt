/*
 * Adapts a title-update helper on ConnectionsScreenViewModel into a (Boolean) -> Unit callback
 * bound to one view model and its mediator list.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsTitleUpdater3(
    private val model: ConnectionsScreenViewModel,
    private val data: MediatorLiveData<ArrayList<ConnectionViewModel>>,
) : (Boolean) -> Unit {

    /**
     * The Boolean argument is ignored; every call reruns the same update with the captured model
     * and data.
     */
    override fun invoke(isDataProcessedEmpty: Boolean) {
        ConnectionsScreenViewModel.`showAvailableConnectionsTitle$lambda$57$update$50`(model, data)
    }
}
