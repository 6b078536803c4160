/*
 * Handles blood glucose displayable events by ignoring each one and returning Unit.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object BloodGlucoseEventHandler2 : Function1<DisplayableEvent.BloodGlucoseDisplayableEvent, Unit> {
    override fun invoke(event: DisplayableEvent.BloodGlucoseDisplayableEvent) = Unit
}
