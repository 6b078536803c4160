/*
 * Binds one nutrition event to a single-argument handler so it can run as a no-argument callback,
 * and each invoke passes that same event.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.jvm.functions.Function0

class NutritionEventClickHandler(
    private val nutritionDisplayableEventButton: (DisplayableEvent.NutritionDisplayableEvent) -> Unit,
    private val nutrition: DisplayableEvent.NutritionDisplayableEvent
) : Function0<Unit> {
    override operator fun invoke() {
        nutritionDisplayableEventButton(nutrition)
    }
}
