package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Accepts a blood glucose event and does nothing with it.
 */
object BloodGlucoseEventChecker : (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.BloodGlucoseDisplayableEvent) {
    }
}
