/*
 * Passes each picked LocalDate to the view model's onDateSelected, letting a date callback reach
 * AddEditNutritionViewModel.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

class NutritionDateReference(
    private val viewModel: AddEditNutritionViewModel
) : (java.time.LocalDate) -> Unit {

    override fun invoke(date: java.time.LocalDate) {
        viewModel.onDateSelected(date)
    }
}
