/*
 * Provides one shared function object that can be passed wherever a nutrition displayable event
 * callback is expected.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

object NutritionEventChecker : (DisplayableEvent.NutritionDisplayableEvent) -> Unit {
    // Does nothing with the event.
    override fun invoke(event: DisplayableEvent.NutritionDisplayableEvent) {
    }
}
