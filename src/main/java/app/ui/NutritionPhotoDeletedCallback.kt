package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

/** Forwards a photo deletion to the nutrition view model. */
class NutritionPhotoDeletedCallback(
    private val viewModel: AddEditNutritionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onPhotoDeleted()
    }
}
