/*
 * Handles a nutrition save by launching a save coroutine with the current meal state when the view
 * model has no event id, then calling onSaveDone.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel
import kotlinx.coroutines.launch

class NutritionSaveAction(
    private val viewModel: AddEditNutritionViewModel,
    private val onSaveDone: () -> Unit,
    private val context: Context,
    private val state: State<MealEntry>,
) : Function0<Unit> {
    override fun invoke() {
        val eventId = viewModel.eventId
        // Null and empty ids are handled the same way.
        if (eventId == null || eventId.isEmpty()) {
            AppCoroutineScope.scope.launch {
                NutritionSaveCoroutine(context, state)
            }
        }
        // Runs without waiting for the launched save, so it can finish first.
        onSaveDone()
    }
}
