/*
 * Callback for nutrition displayable events; invoking it with any event changes nothing.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class NutritionEventLambda3 : (DisplayableEvent.NutritionDisplayableEvent) -> Unit {

    override operator fun invoke(event: DisplayableEvent.NutritionDisplayableEvent) {
        // Intentionally does nothing.
    }
}
