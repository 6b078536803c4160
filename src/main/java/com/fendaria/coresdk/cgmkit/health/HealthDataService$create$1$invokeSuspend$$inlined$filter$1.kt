/*
 * Wraps an app lifecycle event flow so its collectors receive only ApplicationWillEnterForeground
 * events and no other event.
 */
package com.fendaria.coresdk.cgmkit.health

import com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager.AppLifeCycleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppLifeCycleForegroundFilter(val upstream: Flow<AppLifeCycleEvent>): Flow<AppLifeCycleEvent> {
    override suspend fun collect(collector: FlowCollector<AppLifeCycleEvent>) {
        // Upstream is collected only when this flow is collected, and each matching event is
        // passed through unchanged.
        return upstream.collect { value ->
            if (value == AppLifeCycleEvent.ApplicationWillEnterForeground) collector.emit(value)
        }
    }
}
