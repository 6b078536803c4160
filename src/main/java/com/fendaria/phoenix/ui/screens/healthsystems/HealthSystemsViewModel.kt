/*
 * Holds the health-system state in a state flow and starts loading it on the IO dispatcher as soon
 * as the view model is built, through the imported loadHealthSystems function, which receives this
 * view model. Screens observe healthSystemState and call setSelectedHealthSystem to record a
 * choice. The logging methods hand events to the bulk data logger held by the
 * ObservableBulkDataLogger base.
 */
package com.fendaria.phoenix.ui.screens.healthsystems

import androidx.lifecycle.viewModelScope
import app.ui.ButtonAction
import app.ui.ConnectionState4
import app.ui.LaunchConnectionCoroutine
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.ScreenDisappearedSuspendLambda
import app.ui.ScreenName
import app.ui.ScreenType
import app.ui.loadHealthSystems
import com.fendaria.appco.dexutils.cloudservice.model.ConnectionState
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@MarkerAnnotation
class HealthSystemsViewModel(
    bulkDataLogger: IBulkDataLogger,
    val resourceProvider: ResourceProvider
) :
    ObservableBulkDataLogger(bulkDataLogger) {

    val _healthSystemState = MutableStateFlow(ConnectionState4())
    val healthSystemState = _healthSystemState.asStateFlow()

    init {
        // Launching in viewModelScope ties the load to the view model's lifetime, and
        // Dispatchers.IO keeps it off the main thread.
        viewModelScope.launch(Dispatchers.IO) { loadHealthSystems(this@HealthSystemsViewModel) }
    }

    /**
     * Counts every connection whose state is anything but ACTIVE: three connections with one
     * ACTIVE give 2, and an empty list gives 0.
     */
    private fun getErrorCount(list: List<PlatformConnection>): Int =
        list.filter { it.state != ConnectionState.ACTIVE }.size

    /**
     * Resolved again from InjectedValues on every read rather than cached, and the result may be
     * null.
     */
    private val iCloudService: ICloudService?
        get() = InjectedValues.getValueOrNull(ICloudService::class)

    private fun loadHealthSystems() {
        viewModelScope.launch(Dispatchers.IO) { loadHealthSystems(this@HealthSystemsViewModel) }
    }

    fun setSelectedHealthSystem(healthSystem: PlatformConnection) {
        // Selecting a health system also clears the first state flag.
        _healthSystemState.update { it.copy(isLoading = false, selectedConnection = healthSystem) }
    }

    fun logButtonPress(screenName: ScreenName, action: ButtonAction) {
        bulkDataLogger.buttonPress(screenName, action)
    }

    fun logScreenAppearedEvent(screenName: ScreenName, screenType: ScreenType) {
        // Both screen events are wrapped with this view model and handed to the logger's coroutine
        // launcher, unlike logButtonPress, which calls the logger directly.
        bulkDataLogger.launchCoroutine(LaunchConnectionCoroutine(this, screenName, screenType))
    }

    fun logScreenDisappearedEvent(screenName: ScreenName, screenType: ScreenType) {
        bulkDataLogger.launchCoroutine(ScreenDisappearedSuspendLambda(this, screenName, screenType))
    }
}
