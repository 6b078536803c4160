/*
 * Predicate that matches displayable events whose id exactly equals the stored string.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class EventIdFilter(private val id: String): Function1<DisplayableEvent, Boolean> {

    override fun invoke(it: DisplayableEvent) = it.id == id
}
