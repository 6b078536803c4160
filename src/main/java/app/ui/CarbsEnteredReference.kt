/*
 * Adapts a view model to a (String) -> Unit callback; each call forwards its string to
 * onCarbsEntered.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

/**
 * Wrapper class for function reference.
 */
internal class CarbsEnteredReference(private val receiver: AddEditNutritionViewModel) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.onCarbsEntered(p1)
    }
}
