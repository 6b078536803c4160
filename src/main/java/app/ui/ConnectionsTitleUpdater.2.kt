package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

internal class ConnectionsTitleUpdater(private val model: ConnectionsScreenViewModel, private val data: MediatorLiveData<Boolean>) : Function1<Boolean?, Unit> {
    override fun invoke(b: Boolean?) {
        ConnectionsScreenViewModel.`showAvailableConnectionsTitle$lambda$57$update$50`(model, data)
    }
}
