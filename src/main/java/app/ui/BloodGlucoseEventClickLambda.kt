package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * Passes the blood glucose event to the click handler, if there is one.
 */
class BloodGlucoseEventClickLambda(
    val onClick: ((DisplayableEvent) -> Unit)?,
    val event: DisplayableEvent.BloodGlucoseDisplayableEvent,
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(event)
    }
}
