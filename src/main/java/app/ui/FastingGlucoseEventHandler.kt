/*
 * A single shared handler for fasting glucose displayable events. Its invoke body is empty, so
 * receiving an event has no effect.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object FastingGlucoseEventHandler : (DisplayableEvent.FastingGlucoseDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.FastingGlucoseDisplayableEvent): Unit {
    }
}
