/*
 * Matches any DisplayableEvent whose id equals the id of the captured event.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class EventIdMatchLambda(private val event: DisplayableEvent) : (DisplayableEvent) -> Boolean {
    override fun invoke(event: DisplayableEvent) = event.id == this.event.id
}
