/*
 * Turns a fasting glucose event into a no-argument click action that passes that event's id.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class FastingGlucoseClickLambda(
    val onClick: (id: String) -> Unit,
    val event: DisplayableEvent.FastingGlucoseDisplayableEvent
) : () -> Unit {
    public override fun  invoke() {
        onClick(this.event.id)
    }
}
