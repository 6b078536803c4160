/*
 * Maps each collected Bluetooth state to calls on the event logger, choosing the logging helpers
 * from the state's unavailable reason or from the available state. Nothing is stored between
 * values, so each emission is handled on its own.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.systemstate.BleUnavailableReason
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logBluetoothLocationServicesEvent
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logBluetoothOffEvent
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logBluetoothOnEvent
import com.fendaria.coresdk.cgmkit.eventlogger.eventloggerhelper.logBluetoothUnauthorizedEvent
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState
import kotlinx.coroutines.flow.FlowCollector

class BleStateEventCollectorAlt<T>(@JvmField val logger: IEventLogger) : FlowCollector<BleState> {
    override suspend fun emit(value: BleState) {
        // Cases are chosen by equality against constructed Unavailable values, so a reason with no
        // matching case reaches else and produces no log entry.
        when (value) {
            BleState.Unavailable(BleUnavailableReason.LocationServicesOff) ->
                logger.logBluetoothLocationServicesEvent(false)
            BleState.Unavailable(BleUnavailableReason.BluetoothAdapterOff) -> {
                logger.logBluetoothOffEvent()
            }
            // The combined case calls the Bluetooth-off helper before the location-services
            // helper, matching the single-cause cases above.
            BleState.Unavailable(BleUnavailableReason.LocationAndBluetoothOff) -> {
                logger.logBluetoothOffEvent()
                logger.logBluetoothLocationServicesEvent(false)
            }
            // Coarse-location and Bluetooth-permission denials share one unauthorized event.
            BleState.Unavailable(BleUnavailableReason.UnauthorizedCoarseLocationDenied),
            BleState.Unavailable(BleUnavailableReason.UnauthorizedBluetoothPermissionsDenied) ->
                logger.logBluetoothUnauthorizedEvent()
            // Only the available state logs a Bluetooth-on event.
            BleState.Available -> logger.logBluetoothOnEvent()
            else -> Unit
        }
    }
}
