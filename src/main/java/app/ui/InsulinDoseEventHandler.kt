/*
 * Handles a manual insulin dose event by calling dismiss with false, logging a button click, then
 * launching a delegate coroutine on the view model's IO dispatcher.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import com.fendaria.appco.dexeventsui.events.details.insulin.presentation.InsulinManualDoseDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import kotlinx.coroutines.launch

class InsulinDoseEventHandler(
    private val dismiss: (Boolean) -> Unit,
    private val viewModel: InsulinManualDoseDetailViewModel,
    private val navigate: (String) -> Unit
) : (DisplayableEvent.InsulinManualDoseDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.InsulinManualDoseDisplayableEvent) {
        // Runs before the coroutine is launched, so dismissal never waits for the delegate's work.
        dismiss(false)
        val c = DoseEventCallback(navigate, event)
        val logger = viewModel.logger
        logger.i("", "")
        viewModel.bulkDataLogger.logButtonClicked(AnalyticsScreen("").screenName, "")
        // The job lives in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(
            viewModel.ioDispatcher,
            block = DoseDataDeleteDelegate(viewModel, event, c, null)
        )
    }
}
