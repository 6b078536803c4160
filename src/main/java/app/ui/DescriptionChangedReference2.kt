/*
 * Forwards each description string to the nutrition view model's change handler, casting the
 * untyped receiver on every call.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

class DescriptionChangedReference2(private val receiver: Any) : (String) -> Unit {
    override fun invoke(description: String) = (receiver as AddEditNutritionViewModel).onDescriptionChanged(description)
}
