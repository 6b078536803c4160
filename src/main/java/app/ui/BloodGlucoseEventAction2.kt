/*
 * No-argument action that passes the holder's current event to the stored callback on each call.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class BloodGlucoseEventAction2(
    val callback: (DisplayableEvent.BloodGlucoseDisplayableEvent) -> Unit,
    val holder: GlucoseEventDisplay
) : Function0<Unit> {
    override fun invoke() {
        callback(holder.event)
    }
}
