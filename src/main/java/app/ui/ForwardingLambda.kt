/*
 * Adapts a handler of EventItem2 so it accepts an EventItem, passing along each item's event
 * wrapped in a ForwardedEvent.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ForwardingLambda(val onEvent: Function1<EventItem2, Unit>) : Lambda<Unit>(1), Function1<EventItem, Unit> {
    override fun invoke(item: EventItem) {
        onEvent.invoke(ForwardedEvent(item.event));
    }
}
