/*
 * Singleton no-op callback for places that require a handler for nutrition displayable events.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

internal object NutritionEventCallback : (DisplayableEvent.NutritionDisplayableEvent) -> Unit {
    override fun invoke(entry: DisplayableEvent.NutritionDisplayableEvent) {
        // Nutrition events are ignored here.
    }
}
