package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

/**
 * Bound reference to the view model's onBackPressed method.
 */
class BackPressedReference(private val viewModel: AddEditNutritionViewModel) : () -> Unit {
    override fun invoke() = viewModel.onBackPressed()

}
