/*
 * Singleton callback that accepts a displayable event type and deliberately ignores it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType

object EventTypeAction : (DisplayableEventType) -> Unit {

    override fun invoke(type: DisplayableEventType) = Unit
}
