/*
 * Handles the confirm tap for a manual insulin dose. It logs the click under the confirmation
 * screen's name, then launches SaveManualDoseAction on the view model's IO dispatcher. The value
 * callback, label and dismiss function are bundled into a DeferredCall2 and handed to that save
 * job.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.AddEditInsulinManualDoseConfirmationViewModel
import com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation.InsulinEventData
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

import kotlinx.coroutines.launch

class InsulinDoseConfirmAction(
    val viewModel: AddEditInsulinManualDoseConfirmationViewModel,
    val data: InsulinEventData,
    val onValueChange: Function1<String, Unit>,
    val label: String,
    val onDismiss: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        val deferredCall = DeferredCall2(onValueChange, label, onDismiss)
        val bulkDataLogger: IDexBulkDataLogger = viewModel.bulkDataLogger
        val screenName = InsulinConfirmation(data).screenName
        // The log is written before the launch, so the click is recorded even if the save later
        // fails.
        bulkDataLogger.logButtonClicked(screenName, "")
        // Because it runs in viewModelScope, the save is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(
            viewModel.ioDispatcher,
            block = SaveManualDoseAction(data, viewModel, deferredCall, null)
        )
    }
}
