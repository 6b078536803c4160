/*
 * Wraps a nutrition save as a no-argument function. Invoking it asks the view model to save,
 * passing the context and a SearchFieldAction built from the stored callbacks and text state.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.nutrition.presentation.AddEditNutritionViewModel

class SaveNutritionEventAction(
    val model: AddEditNutritionViewModel,
    val context: Context,
    val onValue: (String) -> Unit,
    val onDone: () -> Unit,
    val state: State<String>
) : () -> Unit {

    override fun invoke() {
        onSave()
    }

    fun onSave() {
        // Each call builds a fresh SearchFieldAction from the same three stored values.
        model.onSaveNutritionEventClicked(context, SearchFieldAction(onValue, onDone, state))
    }

}
