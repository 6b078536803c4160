/*
 * When invoked, passes the captured nutrition event to onEvent; if onEvent is null, nothing
 * happens.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal class NutritionEventAction2(
    private val onEvent: ((DisplayableEvent) -> Unit)?,
    private val event: DisplayableEvent.NutritionDisplayableEvent,
) : Function0<Unit> {
    override fun invoke() {
        onEvent?.invoke(event)
    }
}
