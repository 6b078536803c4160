/*
 * Clears the stored disk-space-critical OK flag by writing false through the hub's
 * keyValueRepository.
 */
package app.ui

import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub

suspend fun AlertsServiceLiveDataHub.resetDiskSpaceCriticalOkPressed() {
    val userKeyValueRepository = keyValueRepository
    userKeyValueRepository.setDiskSpaceCriticalOkPressed(false)
}
