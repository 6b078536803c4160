package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

/** Ignores the nutrition event it receives. */
object NutritionEventHandler : (DisplayableEvent.NutritionDisplayableEvent) -> Unit {
    override fun invoke(nutritionEvent: DisplayableEvent.NutritionDisplayableEvent) {}
}
