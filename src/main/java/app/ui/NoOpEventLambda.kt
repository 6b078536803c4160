/*
 * One shared callback that accepts any DisplayableEvent and does nothing, for use where no
 * handling is wanted.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object NoOpEventLambda : Function1<DisplayableEvent, Unit> {
    override fun invoke(event: DisplayableEvent) {
        // Ignores the event.
    }
}
