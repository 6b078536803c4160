/*
 * Loads one calendar day's displayable events of the configured types from the events data
 * service. It drops duplicate events and attaches a glucose reading state to each. The items are
 * then sorted with EpochTimeComparator.
 */
package app.ui

import com.fendaria.appco.dexanalytics.domain.usecase.events.GetEventsUseCase
import com.fendaria.appco.dexeventsui.events.addEditEvent.fastingGlucose.domain.usecase.GetGlucoseReadingStateUseCase
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import java.time.LocalDate
import java.time.LocalTime

class DayEventsUseCase(
    private val eventTypes: List<DisplayableEventType>,
    private val service: IEventsDataService,
    private val glucoseReadingStateUseCase: GetGlucoseReadingStateUseCase
) : GetEventsUseCase {

    // Reads the day's events from start of day to LocalTime.MAX and pairs each with its glucose reading state.
    override suspend fun invoke(date: LocalDate): List<EventItem> = service.readDisplayableEvents(
        eventTypes,
        CalculatedTime(date.atStartOfDay().toEpochMillis(), true),
        CalculatedTime(date.atTime(LocalTime.MAX).toEpochMillis(), true)
    ).distinct().map { event ->
        val readingTime = event.recordCreationTime.epochTime
        // The glucose use case returns a pair looked up by the event's record creation time; only
        // its second element is kept as the item's state.
        EventItem(event, glucoseReadingStateUseCase(readingTime).second)
    }.sortedWith(EpochTimeComparator<EventItem>())
}
