/*
 * Suspends while feeding the hub's BLE state publisher into a BleStateCollector built from that
 * hub.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

suspend fun BleStateCollectLambda(hub: G7CgmCoreLiveDataHub) {
    val flow = hub.bleStateMonitor.bleStatePublisher
    flow.collect(BleStateCollector(hub))
}
