/*
 * Zero-argument click action that submits the current text, clears the medication view model's
 * state, then calls onToggle with the inverse of polarisState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import kotlin.jvm.internal.Lambda

class ClearAndToggleAction(
    @JvmField val onSubmit: (String) -> Unit,
    @JvmField val model: AddEditMedicationViewModel,
    @JvmField val onToggle: (Boolean) -> Unit,
    @JvmField val state: State<String>,
    @JvmField val polarisState: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onSubmit(state.value)
        model.clearState()
        // onToggle receives the negation of polarisState; whether polarisState itself changes is
        // left to the callback.
        if (polarisState.value) {
            onToggle(false)
        } else {
            onToggle(true)
        }
    }
}
