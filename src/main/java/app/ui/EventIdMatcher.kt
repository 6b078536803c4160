/*
 * Predicate that accepts a displayable event only when its id equals the id given at construction.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class EventIdMatcher(private val eventId: String) : (DisplayableEvent) -> Boolean {

    override fun invoke(event: DisplayableEvent): Boolean = event.id == eventId

}
