/*
 * Lets a nutrition view model's meal type handler be passed wherever a plain MealType callback is
 * expected.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.enums.MealType

/**
 * Forwards the given [MealType] to [AddEditNutritionViewModel.onMealTypeChanged].
 */
class MealTypeChangeReference(private val `$receiver`: AddEditNutritionViewModel) : (MealType) -> Unit {
    override fun invoke(p1: MealType) = `$receiver`.onMealTypeChanged(p1)
}
