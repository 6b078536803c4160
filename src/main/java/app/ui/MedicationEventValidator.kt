/*
 * Accepts a medication displayable event and ignores it, so invoking it has no effect.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object MedicationEventValidator : Function1<DisplayableEvent.MedicationDisplayableEvent, Unit> {
    override fun invoke(medication: DisplayableEvent.MedicationDisplayableEvent) {}
}
