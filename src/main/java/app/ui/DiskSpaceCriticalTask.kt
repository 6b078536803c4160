/*
 * Each run returns the stored disk-space-critical OK-pressed value from the hub's key-value
 * repository.
 */
package app.ui

import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub

class DiskSpaceCriticalTask(
    private val hub: AlertsServiceLiveDataHub
) {
    suspend fun run(): Any? {
        return hub.keyValueRepository.getDiskSpaceCriticalOkPressed()
    }
}
