/*
 * Handles a medication-event delete request: it clears the loading state, logs the click, then
 * hands the event and a message callback to the view model's deletion.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.events.details.medication.presentation.MedicationDetailViewModel
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlinx.coroutines.launch

class MedicationEventHandler2(
    val setLoading: (Boolean) -> Unit,
    val viewModel: MedicationDetailViewModel,
    val onMessage: (String) -> Unit,
) : Function1<DisplayableEvent.MedicationDisplayableEvent, Unit> {
    override fun invoke(event: DisplayableEvent.MedicationDisplayableEvent) {
        // Loading is turned off on the calling thread, before the background work starts.
        setLoading(false)
        val model = viewModel
        // The callback pairs onMessage with this event and goes to deleteMedicationEvent.
        val callback = MedicationMessageCallback(onMessage, event)
        val logger: ILoggerWrapper = model.logger
        logger.i("", "")
        val bulkDataLogger: IDexBulkDataLogger = model.bulkDataLogger
        bulkDataLogger.logButtonClicked(AnalyticsScreen("").screenName, "")
        // The event work runs off the main thread on the view model's IO dispatcher
        model.viewModelScope.launch(model.ioDispatcher) {
            // Launched in viewModelScope, so the deletion is cancelled if the view model is
            // cleared.
            model.deleteMedicationEvent(event, callback)
        }
    }
}
