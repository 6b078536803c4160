package com.fendaria.coresdk.cgmkit.health

import kotlinx.coroutines.flow.FlowCollector

// Re-synchronizes on every system state change or foreground event.
class HealthDataServiceSynchronizeCollector(val hds: HealthDataService): FlowCollector<Any?> {
    /**
     * The emitted value is ignored, so every emission triggers a synchronize call.
     */
    override suspend fun emit(value: Any?) {
        hds.synchronize(false)
    }
}
