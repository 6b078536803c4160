package app.ui

import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub

import kotlinx.coroutines.CoroutineScope

// Stores that the user confirmed the critical disk space alert.
fun diskSpaceAckAction(hub: AlertsServiceLiveDataHub): suspend CoroutineScope.() -> Unit = {
    hub.keyValueRepository.setDiskSpaceCriticalOkPressed(true)
}
