/*
 * Backs the insulin manual dose confirmation screen by exposing the configured content strings and
 * handling the save click. On save, it logs the click and then launches SaveManualDoseAction on
 * the IO dispatcher in viewModelScope. The action receives this view model, so the internal
 * services, logger and dispatchers are open to it. The dispatchers default to Main and IO but can
 * be injected.
 */
package com.fendaria.appco.dexeventsui.events.addEditEvent.insulin.presentation.confirmation

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetUOMUseCase
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import app.ui.EventsContentStringCollection
import app.ui.InsulinConfirmation
import app.ui.SaveManualDoseAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddEditInsulinManualDoseConfirmationViewModel(
    internal val eventsDataService: IEventsDataService,
    internal val sharedPreferences: SharedPreferences,
    private val appCoEventConfig: IAppCoEventConfig,
    internal val logger: ILoggerWrapper,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val getUOMUseCase: GetUOMUseCase,
    internal val bulkDataLogger: IDexBulkDataLogger
) : ViewModel() {

    /**
     * This is read from appCoEventConfig on each access and is not stored.
     */
    val eventsContentStringCollection: EventsContentStringCollection
        get() = appCoEventConfig.eventsContentStringCollection

    /**
     * onConfirmedAction is not called here but handed to SaveManualDoseAction, and the click is
     * logged before the save starts.
     */
    fun onSaveClicked(eventData: InsulinEventData, onConfirmedAction: () -> Unit) {
        bulkDataLogger.logButtonClicked(InsulinConfirmation(eventData).screenName, "")
        // Because the save runs in viewModelScope, it is cancelled if the view model is cleared.
        viewModelScope.launch(ioDispatcher) {
            // Persist the dose off the main thread, then report back on the main dispatcher (SaveManualDoseAction)
            SaveManualDoseAction(eventData, this@AddEditInsulinManualDoseConfirmationViewModel, onConfirmedAction).run()
        }
    }

    companion object {
        const val TAG = ""
    }
}
