/*
 * Saves a manual insulin dose when invoked. It launches a coroutine on the view model's IO
 * dispatcher and passes the current UI state and the saved-event callback to the view model.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.AddEditInsulinViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import kotlinx.coroutines.launch

internal class InsulinEventSaveAction(
    private val model: AddEditInsulinViewModel,
    private val onEventSaved: (InsulinEventData) -> Unit,
    private val state: State<InsulinUiState>
): () -> Unit {

    /**
     * Called when the insulin event is being saved.
     */
    override fun invoke() {
        // Because this runs in viewModelScope, the save is cancelled if the view model is cleared
        // first.
        model.viewModelScope.launch (model.ioDispatcher) {
            model.saveManualInsulinDose(
                onEventSaved = { eventData -> onEventSaved(eventData) },
                previousState = state.value
            )
        }
    }
}
