package com.fendaria.coresdk.cgmkit.systemservice

import java.util.concurrent.ConcurrentHashMap

class EventScheduler {
    @JvmField
    val scheduledEvents = ConcurrentHashMap<ScheduledEventIdentifier, IScheduledEvent>()

    /**
     * Cancels all timers and removes them from the map.
     */
    fun cancelAll() {
        scheduledEvents.values.forEach { it.cancel() }
        scheduledEvents.clear()
    }

    /**
     * Cancels specific identifier timer and removes it from the map.
     *
     * @param scheduledEventIdentifier Timer identifier
     */
    fun cancelScheduleEventByIdentifier(scheduledEventIdentifier: ScheduledEventIdentifier) {
        val scheduledEvent = scheduledEvents.remove(scheduledEventIdentifier) ?: return

        scheduledEvent.cancel()
    }

    /**
     * Cancels specific scheduled event.
     *
     * @param scheduledEvent [IScheduledEvent]
     */
    fun cancelScheduledEvent(scheduledEvent: IScheduledEvent) {
        val identifier = scheduledEvent.identifier
        val event = scheduledEvents.remove(identifier) ?: return

        event.cancel()
    }

    /**
     * Registers scheduled event.
     *
     * @param scheduledEvent [IScheduledEvent]
     */
    fun registerScheduledEvent(scheduledEvent: IScheduledEvent) {
        scheduledEvents[scheduledEvent.identifier] = scheduledEvent

        scheduledEvent.schedule()
    }
}
