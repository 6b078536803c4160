/*
 * Wraps a nullable SensorCapabilities callback as a function object that re-runs a static
 * ConnectionsScreenViewModel update helper with the stored model and MediatorLiveData.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ConnectionsUpdateAction(
    @JvmField val model: ConnectionsScreenViewModel,
    @JvmField val it: MediatorLiveData<*>
) : (SensorCapabilities?) -> Unit {
    override fun invoke(p1: SensorCapabilities?) {
        // The p1 argument is ignored, and every call passes only the two stored fields.
        ConnectionsScreenViewModel.`btoConnectionScreenState$lambda$68$update$64`(model, it)
    }
}
