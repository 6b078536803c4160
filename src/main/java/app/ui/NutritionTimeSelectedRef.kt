/*
 * Adapts a (LocalTime) -> Unit callback so each selected time is passed to the view model's
 * onTimeSelected.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import java.time.LocalTime

class NutritionTimeSelectedRef(private val receiver: AddEditNutritionViewModel) : (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {
        receiver.onTimeSelected(time)
    }
}
