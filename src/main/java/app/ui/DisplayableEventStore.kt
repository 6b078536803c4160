/*
 * In-memory events data service that keeps displayable events in a mutable list. Saves and deletes
 * match events by id, and each of them then emits a new status stamped with the current time.
 * Observers collect that status from getUpdatedEventsStatus to learn that the list changed. Both
 * range reads return the whole list and ignore the requested types and times. Creating an event
 * always yields null.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.EventDataUpdateStatus
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date

class DisplayableEventStore : IEventsDataService {
    var doseLog: MutableList<DisplayableEvent> = ArrayList()
    /**
     * Seeded with the current time, so a collector receives a status as soon as it subscribes.
     */
    private val updatedStatus = MutableStateFlow(EventDataUpdateStatus(CalculatedTime(Date().time, true)))
    override fun createDisplayableEvent(eventType: DisplayableEventType): DisplayableEvent? =
        null

    override suspend fun deleteDisplayableEvent(event: DisplayableEvent) {
        // Removes every entry with that id. If nothing matches, the list is unchanged but an
        // update is still emitted.
        doseLog.removeAll { it.id == event.id }
        notifyUpdated()
    }

    override suspend fun deleteDisplayableEvent(eventType: DisplayableEventType, id: String) {
        doseLog.removeAll { it.id == id }
        notifyUpdated()
    }


    override fun getUpdatedEventsStatus(): Flow<EventDataUpdateStatus?> = updatedStatus

    override suspend fun readDisplayableEvent(eventType: DisplayableEventType, id: String): DisplayableEvent? =
        doseLog.firstOrNull { it.id == id }

    override suspend fun readDisplayableEvents(
        eventTypes: List<DisplayableEventType?>,
        startTime: CalculatedTime,
        endTime: CalculatedTime
    ): List<DisplayableEvent?> {
        // Returns the backing list itself rather than a filtered copy.
        return doseLog
    }

    override suspend fun readDisplayableEvents(
        eventTypes: List<DisplayableEventType?>,
        startTime: Long
    ): List<DisplayableEvent?> {
        return doseLog
    }

    override suspend fun saveDisplayableEvent(event: DisplayableEvent) {
        // Removing before adding keeps at most one event per id. Saving id "a" into [a, b] gives
        // [b, a], so a replaced event moves to the end.
        doseLog.removeIf { it.id == event.id }
        doseLog.add(event)
        notifyUpdated()
    }

    private suspend fun notifyUpdated() {
        updatedStatus.emit(EventDataUpdateStatus(CalculatedTime(Date().time, true)))
    }

}
