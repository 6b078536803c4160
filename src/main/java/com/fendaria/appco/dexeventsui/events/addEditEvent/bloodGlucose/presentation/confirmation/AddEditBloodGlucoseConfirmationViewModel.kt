/*
 * Backs the blood glucose confirmation screen. When the user saves, it logs the click under the
 * screen's route name, then passes the event data, itself, the context and the navigation callback
 * to addOrEditBloodGlucoseEvent on a background coroutine. Most dependencies are internal
 * properties, so code in the same module can reach them through the ViewModel it is given.
 */
package com.fendaria.appco.dexeventsui.events.addEditEvent.bloodGlucose.presentation.confirmation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetAssociatedEGVsUseCase
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.dexlog.ILoggerWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService

import app.ui.BloodGlucoseEventRoute
import app.ui.GeneratedMarker

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * mainDispatcher and ioDispatcher default to the Main and IO dispatchers, and passing others
 * changes where the save runs.
 */
@GeneratedMarker
@StabilityInferred(parameters = 0)
class AddEditBloodGlucoseConfirmationViewModel(
    internal val eventsDataService: IEventsDataService,
    internal val sharedPreferences: SharedPreferences,
    internal val getAssociatedEGVsUseCase: GetAssociatedEGVsUseCase,
    private val keyValueDAOWrapper: KeyValueDAOWrapper,
    internal val appCoEventConfig: IAppCoEventConfig,
    internal val logger: ILoggerWrapper,
    internal val application: Application,
    internal val developerLogger: IDeveloperLogger,
    internal val bulkDataLogger: IDexBulkDataLogger,
    internal val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    companion object {
        const val TAG = ""
    }

    /**
     * The custom getter reads appCoEventConfig on every access instead of caching the collection.
     */
    val eventsContentStringCollection get() = appCoEventConfig.eventsContentStringCollection

    fun onSaveClicked(
        context: Context,
        data: BloodGlucoseEventData,
        popBackStackWithSourceEventData: () -> Unit,
    ) {
        val name = BloodGlucoseEventRoute(data).screenName
        bulkDataLogger.logButtonClicked(name, "")
        // Running in viewModelScope means clearing the ViewModel cancels the save. The pop-back
        // callback is forwarded, not called here.
        viewModelScope.launch(ioDispatcher) {
            addOrEditBloodGlucoseEvent(data, this@AddEditBloodGlucoseConfirmationViewModel, context, popBackStackWithSourceEventData)
        }
    }

}
