/*
 * Callback for nutrition displayable events whose empty body ignores every event passed in.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

class NutritionEventCheck : (DisplayableEvent.NutritionDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.NutritionDisplayableEvent) {
    }
}
