/*
 * Suspend lambda that observes the pen session's BLE device state, subscribes ErrorLogLambda
 * wrapped in FunctionConsumer2, and collects the converted flow with PenStateCollector2.
 */
package app.ui

import kotlinx.coroutines.rx2.asFlow

class DeviceFlowCollector(private val penManager: PenManager2) : suspend () -> Unit {
    override suspend fun invoke() {
        val single = penManager.session().bleDevice.observeState()
        val errorLog = ErrorLogLambda(penManager)
        val subscribed = single.subscribe(FunctionConsumer2(errorLog))
        val flow = subscribed.asFlow()
        flow.collect(PenStateCollector2(penManager))
    }
}
