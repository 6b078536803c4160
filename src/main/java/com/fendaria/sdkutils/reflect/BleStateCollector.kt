/*
 * Reacts to each Boolean emitted into it. On false it asks the monitor to conditionally publish an
 * Unavailable state carrying the monitor's unauthorizedReason; on true it subscribes the monitor
 * to its publishers.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.osservices.blemonitor.BleStateMonitor
import com.fendaria.coresdk.cgmkit.osservices.blemonitor.models.BleState

import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector<T>(
    private val monitor: BleStateMonitor
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            monitor.launchConditionallyPublishState(
                BleState.Unavailable(monitor.unauthorizedReason)
            )
        } else {
            monitor.subscribeToPublishers()
        }
    }
}
