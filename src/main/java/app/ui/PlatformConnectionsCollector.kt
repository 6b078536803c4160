/*
 * Stores each non-empty list of platform connections that a flow emits as a single JSON key-value
 * entry, using the activity's DAO wrapper.
 */
package app.ui

import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.MainActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class PlatformConnectionsCollector(
    private val activity: MainActivity
) : FlowCollector<List<PlatformConnection>> {

    override suspend fun emit(value: List<PlatformConnection>) {
        // An empty list writes nothing, so any entry already stored under the key is left as it
        // was.
        if(value.isNotEmpty()) {
            val connections = Gson().toJson(value)
            // Gson serializes on the caller, but the insert runs in a new IO-dispatcher scope, so
            // emit returns before the write completes.
            CoroutineScope(Dispatchers.IO).launch {
                activity.keyValueDAOWrapper.insert(
                    KeyValue(USER_CONNECTIONS_KEY.id, connections)
                )
            }
        }
    }
}
