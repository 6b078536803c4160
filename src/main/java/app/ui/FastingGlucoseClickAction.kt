/*
 * Binds one fasting-glucose event to a click handler so the handler can run with no arguments.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class FastingGlucoseClickAction(
    private val onClick: (DisplayableEvent.FastingGlucoseDisplayableEvent) -> Unit,
    private val event: DisplayableEvent.FastingGlucoseDisplayableEvent
) : () -> Unit {

    override operator fun invoke() {
        // Every call passes the same stored event.
        return onClick(event)
    }
}
