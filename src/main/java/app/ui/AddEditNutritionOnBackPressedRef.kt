/*
 * Turns the view model's back handling into a no-argument callback that calls onBackPressed on
 * each invoke.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

class AddEditNutritionOnBackPressedRef(
    private val receiver: AddEditNutritionViewModel
) : Function0<Unit> {
    public override fun invoke() {
        receiver.onBackPressed()
    }
}
