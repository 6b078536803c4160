/*
 * Turns a boolean callback into a refresh of the connections title, passing the stored view model
 * and title live data to the view model's update function.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsTitleUpdater4(val model: ConnectionsScreenViewModel, val titleData: MediatorLiveData<String>) : Function1<Boolean, Unit> {
    /**
     * The boolean value is ignored, so every call runs the same update.
     */
    override fun invoke(it: Boolean) {
        // Delegates to the local "update" function compiled into ConnectionsScreenViewModel
        ConnectionsScreenViewModel.`showAvailableConnectionsTitle$lambda$57$update$50`(model, titleData)
    }
}
