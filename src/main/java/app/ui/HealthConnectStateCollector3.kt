/*
 * Turns the hub's Health Connect enabled-and-active LiveData into a flow and hands each emitted
 * value to a HealthDataFlowCollector.
 */
package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.phoenix.util.HealthConnectLiveDataHub

class HealthConnectStateCollector3(
    private val hub: HealthConnectLiveDataHub
) {
    suspend fun collectState() {
        val liveData = hub.isGoogleHealthConnectEnabledAndActive()
        liveData.asFlow().collect(HealthDataFlowCollector(hub))
    }
}
