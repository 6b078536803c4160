/*
 * Builds InsulinEventData from the view model's event id and the current form state, then hands it
 * to the confirm callback.
 */
package app.ui

import androidx.compose.runtime.State
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData

class InsulinConfirmLambda(
        private val onConfirm: (InsulinEventData) -> Unit,
        private val model: AddEditInsulinViewModel,
        private val formState: State<InsulinUiState>,
) : () -> Unit {

    /**
     * The form state is read at the moment of invocation, so the data reflects the latest edits.
     * Commas in the amount become dots, so "1,5" turns into "1.5".
     */
    override fun invoke() = onConfirm(
            InsulinEventData(
                    id = model.eventId,
                    amount = formState.value.amount.replace(',', '.'),
                    unit = formState.value.unit,
                    date = formState.value.date,
                    time = formState.value.time,
            )
    )
}
