/*
 * Loads a selected insulin pen's event logs and exposes them as three day buckets (today,
 * yesterday, two days ago) of recycler items for a status-log screen. Loading starts once at
 * construction from the repository's current pen, and loadLogs repeats the same launch on demand.
 * Each bucket has a derived empty flag. A help-container visibility tracks the selected pen's
 * manufacturer. filterLogsByDate turns raw pen events into the items for one bucket.
 */
package com.fendaria.phoenix.ui.screens.logs

import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import android.text.format.DateUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.IndexedItem
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import app.ui.PenEventItem3
import app.ui.PenLogsLoader
import app.ui.ResourceIds53
import app.ui.StoreEpochTimeAction
import app.ui.formatDayTitle
import app.ui.minusDuration
import app.ui.penManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.IEventsDataService
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensHelper
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting
import java.util.concurrent.TimeUnit

@MarkerAnnotation
class PenStatusLogsViewModel(
    val fendariaTimeProvider: IFendariaTimeProvider,
    val eventService: IEventsDataService,
    val resourceProvider: ResourceProvider,
    val keyValueDAOWrapper: KeyValueDAOWrapper,
    private val g7PensRepository: IG7PensRepository,
    val g7PensHelper: G7PensHelper,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {
    /**
     * Each bucket feeds a matching empty flag below, so writing a new list here also updates that
     * flag.
     */
    val todayLogs: MutableLiveData<List<IndexedItem>> = MutableLiveData()
    val yesterdayLogs: MutableLiveData<List<IndexedItem>> = MutableLiveData()
    val twoDaysAgoLogs: MutableLiveData<List<IndexedItem>> = MutableLiveData()

    // The help container is hidden only for pens of the second manufacturer.
    val helpContainerVisibility: LiveData<Int> =
        g7PensRepository.penSelected.map { pen ->
            val manufacturer = if (pen != null) penManufacturer(pen) else null
            // A null pen maps to a null manufacturer, which falls into the VISIBLE branch with
            // NOVO.
            when (manufacturer) {
                null, PenManufacturer.NOVO -> View.VISIBLE
                PenManufacturer.Lilly -> View.GONE
            }
        }

    init {
        // This reads the repository's value once, so it may be null if no pen has been emitted
        // yet, and later pen changes do not reload on their own.
        val pen = g7PensRepository.penSelected.value
        viewModelScope.launch(block = PenLogsLoader(this, pen, null))
    }

    /**
     * Each emission builds a fresh LiveData and posts isNullOrEmpty to it, so a null list counts
     * as empty. Because postValue is asynchronous, the flag lags the list slightly.
     */
    val todayLogsEmpty: LiveData<Boolean> =
        todayLogs.switchMap { logs ->
            val empty = MutableLiveData<Boolean>()
            empty.postValue(logs.isNullOrEmpty())
            empty
        }
    val yesterdayLogsEmpty: LiveData<Boolean> =
        yesterdayLogs.switchMap { logs ->
            val empty = MutableLiveData<Boolean>()
            empty.postValue(logs.isNullOrEmpty())
            empty
        }
    val twoDaysAgoLogsEmpty: LiveData<Boolean> =
        twoDaysAgoLogs.switchMap { logs ->
            val empty = MutableLiveData<Boolean>()
            empty.postValue(logs.isNullOrEmpty())
            empty
        }

    /**
     * This is recomputed on every read from the current phone date, so it moves forward after
     * midnight.
     */
    val twoDaysAgoDateTitle: String
        get() = formatDayTitle(minusDuration(fendariaTimeProvider.currentPhoneDate, 2L, TimeUnit.DAYS))

    @VisibleForTesting
    fun loadLogs() {
        val pen = g7PensRepository.penSelected.value
        viewModelScope.launch(block = PenLogsLoader(this, pen, null))
    }

    fun onHelpClicked(controller: NavController) {
        logNavId(controller, ButtonAction.Help)
        navigateTo(ResourceProvider.actionFromStatusLogToLoggingTips)
    }

    @VisibleForTesting
    fun toRecyclerItem(pen: PenEventItem3): IndexedItem {
        return IndexedItem(pen, ResourceIds53.logItemLayout, 12)
    }

    /**
     * The returned Job lets callers wait on or cancel the store.
     */
    fun updateScreenDisplayedTime(): Job {
        return viewModelScope.launch(block = StoreEpochTimeAction(this, null))
    }

    fun filterLogsByDate(logItems: List<PenEventItem3>, daysBeforeToday: Int): List<IndexedItem> {
        return logItems.filter { logItem: PenEventItem3 ->
            val penTimestamp: Long = logItem.timestamp
            // This shifts the event forward by whole days so that isToday can test the earlier
            // day. For example, with daysBeforeToday = 1, an event from yesterday at 10:00 becomes
            // today at 10:00 and is kept. With 0, only today's events pass.
            val startOfDayTimestamp = daysBeforeToday * 24L * 60L * 60L * 1000L // Convert days before today to milliseconds
            DateUtils.isToday(penTimestamp + startOfDayTimestamp)
        }.map { filteredLogItem ->
            this.toRecyclerItem(filteredLogItem)
        }.toMutableList()
    }
    
    companion object {
        const val PEN_STATUS_LOG_SCREEN_LAST_DISPLAYED_TIME = ""
    }
}
