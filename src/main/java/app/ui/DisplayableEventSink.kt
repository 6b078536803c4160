/*
 * Provides a single shared function that accepts a DisplayableEvent and discards it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object DisplayableEventSink : Function1<DisplayableEvent,Unit> {
    override fun invoke(event: DisplayableEvent) {
    }
}
