/*
 * Click handler that forwards to the nutrition view model's save, along with the context and a
 * SnackbarActionLambda built from the error and dismiss callbacks and the text State.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

class SaveNutritionClickAction(
    private val model: AddEditNutritionViewModel,
    private val context: Context,
    private val onError: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val text: State<String>,
) : () -> Unit {

    override fun invoke() {
        saveNutrition()
    }

    fun saveNutrition() {
        model.onSaveNutritionEventClicked(context, SnackbarActionLambda(onError, onDismiss, text))
    }
}
