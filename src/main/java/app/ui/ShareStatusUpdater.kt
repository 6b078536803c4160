/*
 * Ignores the Boolean it receives and, on every call, invokes the view model's static
 * shareStatusText update helper with the stored model and MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ShareStatusUpdater(
    private val model: ConnectionsScreenViewModel,
    private val data: MediatorLiveData<*>,
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        ConnectionsScreenViewModel.`shareStatusText$lambda$18$update$15`(model, data)
    }
}
