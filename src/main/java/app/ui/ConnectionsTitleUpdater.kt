/*
 * Adapts a Boolean callback to the view model's static title update routine; the Boolean, even
 * null, is ignored and each invocation forwards model and liveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsTitleUpdater(private val model: ConnectionsScreenViewModel,
    private val liveData: MediatorLiveData<Any?>) : Function1<Boolean?, Unit> {
  override fun invoke(bool: Boolean?) {
    ConnectionsScreenViewModel.`showAvailableConnectionsTitle$lambda$57$update$50`(model, liveData);
  }
}
