/*
 * Orders medication events by epoch time, newest first. It does this by comparing b against a.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.comparisons.compareValues

class MedicationEventTimeComparator<T> : Comparator<DisplayableEvent.MedicationDisplayableEvent> {
    override fun compare(
        a: DisplayableEvent.MedicationDisplayableEvent,
        b: DisplayableEvent.MedicationDisplayableEvent
    ): Int {
        return compareValues(b.medicationEventTime.epochTime, a.medicationEventTime.epochTime)
    }
}
