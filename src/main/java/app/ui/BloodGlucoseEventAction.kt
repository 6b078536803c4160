/*
 * Blood glucose event handler whose empty body ignores every event it receives.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object BloodGlucoseEventAction : (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.BloodGlucoseDisplayableEvent) {
    }
}
