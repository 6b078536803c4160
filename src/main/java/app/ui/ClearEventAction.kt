/*
 * Acts as a callable that clears the medication view model and reports false through onResult;
 * when the model has no event id, it first launches ContextEffect.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import kotlinx.coroutines.launch

class ClearEventAction(
    val model: AddEditMedicationViewModel,
    val onResult: (Boolean) -> Unit,
    val context: Context,
    val state: State<MedicationDoseState>
) : () -> Unit {

    override fun invoke() {
        if (model.eventId.isNullOrEmpty()) {
            // The launch does not wait, so clearState and onResult can run before ContextEffect
            // finishes.
            AppCoroutineScope.scope.launch {
                ContextEffect(context, state)
            }
        }
        model.clearState()
        onResult(false)
    }
}
