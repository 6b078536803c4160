/*
 * Adapts a (Boolean) -> Unit callback to the view model's static update helper for the
 * available-connections title.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsTitleUpdater5(
    val model: ConnectionsScreenViewModel,
    val data: MediatorLiveData<Any>,
) : (Boolean) -> Unit {

    /**
     * The Boolean is ignored, so every call refreshes the same MediatorLiveData the same way.
     */
    override fun invoke(p1: Boolean) {
        ConnectionsScreenViewModel.`showAvailableConnectionsTitle$lambda$57$update$50`(model, data)
    }
}
