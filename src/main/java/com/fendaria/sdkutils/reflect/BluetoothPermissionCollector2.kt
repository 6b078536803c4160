package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logBluetoothAllowedEvent
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logBluetoothDeniedEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BluetoothPermissionCollector2(private val logger: IEventLogger): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            logger.logBluetoothDeniedEvent()
        } else {
            logger.logBluetoothAllowedEvent()
        }
    }
}
