/*
 * Ties one nutrition event to a click handler, passing that stored event to the handler on each
 * invocation.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class NutritionEventClick(
    private val onClick: (DisplayableEvent.NutritionDisplayableEvent) -> Unit,
    private val event: DisplayableEvent.NutritionDisplayableEvent
) : Function0<Unit> {
    override fun invoke() {
        onClick(event)
    }
}
