/*
 * Passes each value collected from a flow to a selector-gated handler, which, when the gate
 * passes, emits an EventDataUpdateStatus stamped with the service's current time on the service's
 * updated-events flow; the collected value itself is never used.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.EventDataUpdateStatus
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.EventsDataService
import kotlinx.coroutines.flow.FlowCollector

internal class EventStatusCollector<T>(@JvmField val eventsDataService: EventsDataService) : FlowCollector<Any?> {
    private suspend fun handle(selector: Int, vararg args: Any?): Any? {
        // Gate: a negative selector never passes, because Kotlin's remainder keeps the dividend's
        // sign and so cannot reach 826.
        if (selector % (DispatchSeed.value() xor 0xdaf37513.toInt()) != 826) {
            return null
        }
        eventsDataService.updatedEventsStatusFlow.emit(
            EventDataUpdateStatus(eventsDataService.timeProvider.getCurrentTime())
        )
        return Unit
    }

    override suspend fun emit(value: Any?) {
        handle(63707, value)
    }

    suspend fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }
}
