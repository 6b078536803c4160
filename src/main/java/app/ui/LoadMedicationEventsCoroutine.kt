package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.MedicationSearchViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

/**
 * Loads and deduplicates medication events from the last 14 days.
 *
 * <p>Reads medication-type displayable events from the events data service, keeps only
 * [DisplayableEvent.MedicationDisplayableEvent] instances whose calendar day lies 0 to 13 days
 * before today, sorts them with [MedicationEventTimeComparator] and keeps the first event for
 * each pair of brand name and delivery type text. The result is handed to the ViewModel on its
 * main dispatcher.
 */
suspend fun MedicationSearchViewModel.loadMedicationEvents() {
    this.logger.d("", "")

    val deduplicatedMedicationEvents = this.eventsDataService
        .readDisplayableEvents(mutableListOf(DisplayableEventType.MEDICATION), TimeUnit.DAYS.toMillis(14))
        .filterIsInstance<DisplayableEvent.MedicationDisplayableEvent>()
        .filter {
            val currentCal = Calendar.getInstance()
            val currentDayOfYear = currentCal.get(Calendar.DAY_OF_YEAR)
            currentCal.timeInMillis = it.medicationEventTime.epochTime
            val eventDayOfYear = currentCal.get(Calendar.DAY_OF_YEAR)
            (0..13).contains((currentDayOfYear - eventDayOfYear).mod(currentCal.getActualMaximum(Calendar.DAY_OF_YEAR)))
        }
        .sortedWith(MedicationEventTimeComparator())
        .distinctBy { Pair(it.brandName, it.deliveryType?.toMedicationDeliveryTypeMapString(this.eventsContentStringCollection.deliveryTypeStrings) ?: "") }
    withContext(this.mainDispatcher) {
        this@loadMedicationEvents.loadMedicationEvents.medicationEvents = deduplicatedMedicationEvents
    }
}
