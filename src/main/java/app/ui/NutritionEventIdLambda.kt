package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/**
 * This lambda passes the id of the nutrition event to the callback
 *
 * @param onSelect The callback that receives the event id
 * @param event The nutrition event
 *
 */
internal class NutritionEventIdLambda(
    private val onSelect: (String) -> Unit,
    private val event: DisplayableEvent.NutritionDisplayableEvent
) : () -> Unit {
    override fun invoke() {
        return onSelect(event.id)
    }
}
