/*
 * Wraps the view model's onDateSelected as a (LocalDate) -> Unit callback, forwarding each picked
 * date unchanged.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import java.time.LocalDate

class AddEditNutritionDateFunction(
    private val receiver: AddEditNutritionViewModel,
) : Function1<LocalDate, Unit> {
    override operator fun invoke(p0: LocalDate) = receiver.onDateSelected(p0)
}
