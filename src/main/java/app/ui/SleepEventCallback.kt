/*
 * Binds a sleep event to an optional handler. Invoking it forwards the event, or does nothing when
 * there is no handler.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class SleepEventCallback(private val onEvent: Function1<DisplayableEvent, Unit>?, private val event: DisplayableEvent.SleepDisplayableEvent) : Function0<Unit> {
    override fun invoke() {
        onEvent?.invoke(event)
    }
}
