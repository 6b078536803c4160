/*
 * Suspend callback that, when run, asks the view model to load nutrition detail for the event id
 * the model currently holds.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.details.nutrition.presentation.NutritionDetailViewModel

import kotlinx.coroutines.CoroutineScope

class NutritionDetailLoader(private val model: NutritionDetailViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        model.getNutritionDetail(model.eventId)
    }
}
