/*
 * Singleton handler for medication events whose invoke does nothing with the event passed in.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object MedicationEventLambda3 : (DisplayableEvent.MedicationDisplayableEvent) -> Unit {
    override fun invoke(p1: DisplayableEvent.MedicationDisplayableEvent) {
    }
}
