/*
 * Logs a Bluetooth permission event for each boolean a flow emits: false logs a denied event and
 * true logs an allowed one, through the event logger given at construction.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logBluetoothAllowedEvent
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logBluetoothDeniedEvent
import kotlinx.coroutines.flow.FlowCollector

class BluetoothPermissionCollector<T>(
    @JvmField val eventLogger: IEventLogger
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any non-Boolean or null value throws here.
        val isAllowed = value as Boolean

        emit(isAllowed)
    }

    suspend fun emit(isAllowed: Boolean) {
        if (!isAllowed) {
            eventLogger.logBluetoothDeniedEvent()
        } else {
            eventLogger.logBluetoothAllowedEvent()
        }
    }
}
