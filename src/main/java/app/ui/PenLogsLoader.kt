/*
 * Reads insulin pen events through the view model's event service and may keep only those whose
 * device ID matches the screen state's label. It wraps each kept event in a display class chosen
 * by its event name and publishes the results to the view model as three day buckets. load is a
 * suspend function, so it must run in a coroutine. todayLogs, yesterdayLogs and twoDaysAgoLogs are
 * written only after every event has been converted.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.phoenix.ui.screens.logs.PenStatusLogsViewModel
import java.util.concurrent.TimeUnit

class PenLogsLoader(val model: PenStatusLogsViewModel, val screenState: ConnectionsScreenState?) {
    suspend fun load() {
        // Three days in milliseconds (3 × 86,400,000 = 259,200,000), passed as the second argument
        // of readDisplayableEvents.
        val startTime = TimeUnit.DAYS.toMillis(3)
        val eventTypes = listOf(DisplayableEventType.INSULIN_PEN_EVENT)
        val events = model.eventService.readDisplayableEvents(eventTypes, startTime)
        val filteredEvents = ArrayList<DisplayableEvent>()
        for (event in events) {
            // Relies on the service returning only the requested insulin-pen subtype; any other
            // subtype makes this cast throw ClassCastException.
            val penEvent = event as DisplayableEvent.InsulinPenEventDisplayableEvent
            var include = true
            // With the flag off, every event is kept. With it on, an event is kept only if its
            // device ID equals getLabel(screenState), and a null screenState makes that label
            // null.
            if (model.g7PensHelper.isStatusLogFromActiveDevice) {
                val pairLabel = screenState?.let { screenState -> getLabel(screenState) }
                include = pairLabel == penEvent.getPenEvent().getDeviceID()
            }
            if (include) {
                filteredEvents.add(event)
            }
        }

        val penEvents = ArrayList<PenEventBase>()
        for (event in filteredEvents) {
            val rawPenEvent = (event as DisplayableEvent.InsulinPenEventDisplayableEvent).getPenEvent()
            val resourceProvider = model.resourceProvider

            // These three values depend only on screenState, so they are identical for every
            // event, and all are null when screenState is null.
            val penNo = screenState?.let { screenState -> PenDoseScreens.getTitle(screenState) }
            val penModel = screenState?.let { screenState -> getPenModel(screenState) }
            val manufacturer = screenState?.let { screenState -> getPenManufacturer(screenState) }
            val name = rawPenEvent.getEventName()
            // The first eventName equal to the event's name picks the wrapper; only some wrappers
            // also receive penModel or manufacturer.
            val penEvent: PenEventBase? =
                if (name == PenLogEvent.eventName) {
                    PenEventMessage3(rawPenEvent, resourceProvider, penNo, manufacturer)
                } else if (name == AlertPenEvent2.eventName) {
                    PenEventSpan(rawPenEvent, resourceProvider, penNo)
                } else if (name == AlertPenEventSingleton.eventName) {
                    PenEventLabel2(rawPenEvent, resourceProvider, penNo, penModel, manufacturer)
                } else if (name == InfoPenEvent.eventName) {
                    PenEventItem5(rawPenEvent, resourceProvider, penNo)
                } else if (name == PenInfoEventObject.eventName) {
                    PenEventItem4(rawPenEvent, resourceProvider, penNo)
                } else if (name == AlertPenEvent5.eventName) {
                    PenEventItem6(rawPenEvent, resourceProvider, penNo)
                } else if (name == AlertPenEvent.eventName) {
                    PenEventItem2(rawPenEvent, resourceProvider, penNo)
                } else if (name == PenStatusEvent3.eventName) {
                    DoseSummary(rawPenEvent, resourceProvider, penNo)
                } else if (name == PenAlertEvent5.eventName) {
                    PenEventMessage(rawPenEvent, resourceProvider, penNo)
                } else if (name == StatusPenEvent.eventName) {
                    PenEventSummary(rawPenEvent, resourceProvider, penNo)
                } else if (name == PenAlertEvent.eventName) {
                    PenEventStatus(rawPenEvent, resourceProvider, penNo, manufacturer)
                } else if (name == AlertEvent5.eventName) {
                    PenEventItem7(rawPenEvent, resourceProvider, penNo)
                } else if (name == AlertPenEvent8.eventName) {
                    PenEventModel(rawPenEvent, resourceProvider, penNo)
                } else {
                    null
                }
            if (penEvent != null) {
                penEvents.add(penEvent)
            }
        }

        // Offsets 0, 1 and 2 select each bucket via filterLogsByDate.
        model.todayLogs.value = model.filterLogsByDate(penEvents, 0)
        model.yesterdayLogs.value = model.filterLogsByDate(penEvents, 1)
        model.twoDaysAgoLogs.value = model.filterLogsByDate(penEvents, 2)
    }
}
