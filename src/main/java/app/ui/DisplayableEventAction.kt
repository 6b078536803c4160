/*
 * Adapts a no-argument click handler to a callback that takes a nullable event, which it ignores.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class DisplayableEventAction(private val onClick: Function0<Unit>) : Function1<DisplayableEvent?, Unit> {
    override fun invoke(event: DisplayableEvent?) {
        onClick()
    }
}
