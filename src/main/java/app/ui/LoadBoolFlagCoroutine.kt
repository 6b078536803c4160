/*
 * Reads a stored flag from the hub's key-value wrapper and returns false when no value comes back.
 */
package app.ui

import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub

/**
 * Loads boolean flag from keyValueDAOWrapper
 */
private suspend fun loadBoolFlagCoroutine(hub: AlertsServiceLiveDataHub): Boolean {
    return hub.keyValueDAOWrapper.getValue(
        NoticeComposables.decode(
            "",
            (0x4a38 xor SeedProvider5.nextInt()).toShort()
        )
    )?.toBoolean() ?: false
}
