/*
 * Adapts a string callback onto the nutrition view model by forwarding each description unchanged
 * to onAutoDescriptionChanged.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

class NutritionAutoDescriptionHandler(
    private val viewModel: AddEditNutritionViewModel
) : (String) -> Unit {
    override fun invoke(description: String) =
        viewModel.onAutoDescriptionChanged(description)
}
