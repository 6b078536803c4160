/*
 * Collects Boolean flow emissions and asks the hub to activate its health data service on each
 * true; false is ignored.
 */
package app.ui

import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import kotlinx.coroutines.flow.FlowCollector

internal class HealthDataFlowCollector<T>(
    val hub: HealthConnectLiveDataHub
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            hub.activateHealthDataServiceIfNecessary()
        }
    }
}
