/*
 * Handles share screen state changes by running the view model's share status update with the
 * stored view model and mediator live data.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ShareStatusUpdater2(
    private val model: ConnectionsScreenViewModel,
    private val liveData: MediatorLiveData<String?>,
) : (ShareScreenState?) -> Unit {
    override fun invoke(state: ShareScreenState?) {
        ConnectionsScreenViewModel.`shareStatusText$lambda$18$update$15`(model, liveData)
    }
}
