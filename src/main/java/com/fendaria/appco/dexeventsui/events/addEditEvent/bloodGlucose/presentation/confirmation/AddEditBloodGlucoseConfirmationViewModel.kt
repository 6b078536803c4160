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

@GeneratedMarker
@StabilityInferred(parameters = 0)
class AddEditBloodGlucoseConfirmationViewModel(
    private val eventsDataService: IEventsDataService,
    private val sharedPreferences: SharedPreferences,
    private val getAssociatedEGVsUseCase: GetAssociatedEGVsUseCase,
    private val keyValueDAOWrapper: KeyValueDAOWrapper,
    private val appCoEventConfig: IAppCoEventConfig,
    private val logger: ILoggerWrapper,
    private val application: Application,
    private val developerLogger: IDeveloperLogger,
    internal val bulkDataLogger: IDexBulkDataLogger,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    companion object {
        const val TAG = ""
    }

    val eventsContentStringCollection get() = appCoEventConfig.eventsContentStringCollection

    fun onSaveClicked(
        context: Context,
        data: BloodGlucoseEventData,
        popBackStackWithSourceEventData: () -> Unit,
    ) {
        val name = BloodGlucoseEventRoute(data).screenName
        bulkDataLogger.logButtonClicked(name, "")
        viewModelScope.launch(ioDispatcher) {
            addOrEditBloodGlucoseEvent(data, this@AddEditBloodGlucoseConfirmationViewModel, context, popBackStackWithSourceEventData)
        }
    }

}
