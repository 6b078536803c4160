/*
 * Singleton handler for nutrition displayable events whose invoke ignores the event and returns at
 * once.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object NutritionEventLambda : (DisplayableEvent.NutritionDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.NutritionDisplayableEvent) {}
}
