/*
 * A click handler bound to one nutrition event; invoking it passes that event to onClick.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class NutritionEventClick2(
    private val onClick: ((DisplayableEvent) -> Unit)?,
    private val event: DisplayableEvent.NutritionDisplayableEvent,
) : () -> Unit {
    override fun invoke() {
        // A null onClick makes the click do nothing.
        onClick?.invoke(event)
    }
}
