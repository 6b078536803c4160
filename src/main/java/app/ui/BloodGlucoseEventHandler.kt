/*
 * Singleton function that accepts a blood glucose displayable event and ignores it, so each call
 * has no effect.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object BloodGlucoseEventHandler : (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.BloodGlucoseDisplayableEvent) {
        // no-op; empty lambda
    }
}
