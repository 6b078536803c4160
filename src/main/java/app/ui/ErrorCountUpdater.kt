/*
 * Adapts a Boolean callback into a refresh of the connections screen's error count, handing the
 * stored view model and live data to the view model's update helper.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ErrorCountUpdater(
    private val model: ConnectionsScreenViewModel,
    private val data: MediatorLiveData<Any?>
) : (Boolean) -> Unit {
    override fun invoke(
        acceptStatus: Boolean
    ) {
        // The Boolean argument is not passed on, so true and false trigger the same update.
        ConnectionsScreenViewModel.`errorCount$lambda$14$update$11`(model, data)
    }
}
