/*
 * Adapts a static connections-title update into a Boolean callback that holds its view model and
 * mediator.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsTitleUpdater2(
    private val model: ConnectionsScreenViewModel,
    private val liveData: MediatorLiveData<Any?>
) : Function1<Boolean, Unit>
{
    /**
     * The flag is never read; every call runs the same update with the same two objects.
     */
    override operator fun invoke(isConnected: Boolean) {
        ConnectionsScreenViewModel.`showAvailableConnectionsTitle$lambda$57$update$50`(model, liveData)
    }
}
