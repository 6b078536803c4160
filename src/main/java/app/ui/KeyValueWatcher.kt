/*
 * Passes each value from the hub's key-value flow to a SensorTypeCollector.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

internal class KeyValueWatcher(
    private val hub: G7CgmCoreLiveDataHub,
) {
    suspend fun watch() {
        hub.keyValueDAOWrapper.getFlowValue("").collect(SensorTypeCollector(hub))
    }
}
