/*
 * Looks up recorded doses for a medication event and then either shows the no-longer-in-use
 * confirmation dialog or runs the given callback. The dialog is shown when the lookup fails or
 * succeeds with no doses; the callback runs only when at least one dose is found.
 */
package app.ui

import com.fendaria.appco.dexeventsui.events.addEditEvent.medication.presentation.MedicationSearchViewModel
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.withContext

/**
 * Action class for a medication is in use check.
 */
internal class MedicationInUseCheckAction(
    private val model: MedicationSearchViewModel,
    private val event: DisplayableEvent.MedicationDisplayableEvent,
    private val function: () -> Unit,
) {
    /**
     * Invokes the medication is in use check.
     */
    public suspend operator fun invoke() {
        model.logger.d("", "" + event)
        val medicationSearchModel = event.toSearchModel()
        // The event is turned into a search model so the data service can query the doses that
        // match it.
        when (val events = model.medicationDataService.selectDoses(medicationSearchModel)) {
            is Result.Success -> {
                if (events.value.isEmpty()) {
                    model.triggerMedicationNoLongerInUseConfirmedDialog()
                } else {
                    // Switches to the view model's main dispatcher so the callback runs there
                    // instead of in the caller's context.
                    withContext(model.mainDispatcher) {
                        function()
                    }
                }
            }
            is Result.Failure -> {
                model.triggerMedicationNoLongerInUseConfirmedDialog()
            }
        }
    }
}
