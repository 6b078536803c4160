/*
 * Acts as the save-click callback for a medication entry. It logs the click, then adds the
 * medication in the view model's scope on its IO dispatcher. After that it runs a
 * ClearAndToggleAction built from the same callbacks and state.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.AddEditMedicationViewModel
import java.util.UUID
import kotlinx.coroutines.launch

private class MedicationSaveAction(
    private val model: AddEditMedicationViewModel,
    private val context: Context,
    private val onSaved: (String) -> Unit,
    private val onError: (Boolean) -> Unit,
    private val state: State<String>,
    private val selectedConfiguration: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The action is built before launching, so the coroutine captures this one instance, which
        // shares onSaved, onError, state and selectedConfiguration.
        val clear =
            ClearAndToggleAction(
                onSaved,
                model,
                onError,
                state,
                selectedConfiguration,
            )
        // Logging happens synchronously before the launch, so a click is logged even when the save
        // later fails.
        model.bulkDataLogger.logButtonClicked(
            MedicationRecord().screenName,
            "",
        )
        // The save runs on the IO dispatcher and calls back into the UI state afterwards
        model.viewModelScope.launch(model.ioDispatcher) {
            // Each save gets a fresh random UUID string and the cache directory path. clear runs
            // only after add returns, and it does not run if add throws.
            model.add(
                UUID.randomUUID().toString(),
                context.cacheDir.absolutePath,
            )
            clear.invoke()
        }
    }
}
