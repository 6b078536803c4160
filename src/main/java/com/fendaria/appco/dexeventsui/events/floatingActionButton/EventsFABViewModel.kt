/*
 * Holds the state for the events floating action button screen. It computes the list of event
 * types to show once, when it is built. It exposes the Health Connect state and the Health Connect
 * config as read-only StateFlows. It also passes through the content strings from the event
 * config. The init block copies every value from the use case's Health Connect flow into the
 * private mutable flow, so observers see InitialHealthConnectState until the first emission.
 * Button clicks are sent to the bulk data logger under the screen name.
 */
package com.fendaria.appco.dexeventsui.events.floatingActionButton

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ConnectionStrings
import app.ui.EventsFABScreen
import app.ui.HealthConnectState
import app.ui.InitialHealthConnectState
import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig
import com.fendaria.appco.dexeventsui.core.domain.usecase.GetHealthConnectStateFlowUseCase
import com.fendaria.appco.dexeventsui.events.history.domain.usecase.GetDisplayEventListUseCase
import com.fendaria.appco.dexeventsui.utils.healthconnect.HealthConnectConfig
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEventType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EventsFABViewModel(
    private val getDisplayEventListUseCase: GetDisplayEventListUseCase,
    internal val getHealthConnectStateFlowUseCase: GetHealthConnectStateFlowUseCase,
    private val appCoEventConfig: IAppCoEventConfig,
    internal val bulkDataLogger: IDexBulkDataLogger,
) : ViewModel() {

    /**
     * This is evaluated once during construction, so later changes to the config flags do not
     * change this list for the life of this ViewModel.
     */
    val displayEventList: List<DisplayableEventType> = getDisplayEventListUseCase.invoke()
    internal val _healthConnectStateStateFlow = MutableStateFlow<HealthConnectState>(InitialHealthConnectState)
    val healthConnectStateStateFlow = _healthConnectStateStateFlow.asStateFlow()

    /**
     * This is seeded from the config value read at construction.
     */
    private val _healthConnectConfigStateFlow = MutableStateFlow<HealthConnectConfig>(appCoEventConfig.healthConnectConfig)
    val healthConnectConfigStateFlow = _healthConnectConfigStateFlow.asStateFlow()


    init {
        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            getHealthConnectStateFlowUseCase.invoke().collect { healthConnectState ->
                _healthConnectStateStateFlow.value = healthConnectState
            }
        }
    }

    fun getEventsContentStringCollection(): ConnectionStrings {
        return appCoEventConfig.eventsContentStringCollection
    }

    fun onActionButtonClicked() {
        bulkDataLogger.logButtonClicked(EventsFABScreen().screenName, "")
    }

    companion object {
        const val TAG = ""
    }
}
