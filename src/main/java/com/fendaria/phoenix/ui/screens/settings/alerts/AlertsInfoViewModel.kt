/*
 * Backs an alerts information screen: it builds two description strings with the app name filled
 * in, and when the user confirms, it logs the navigation and records in the user key-value store
 * which info screen was acknowledged, chosen by the destination held in nextScreen.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts

import android.view.View

import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.NavigationViewModel
import app.ui.StringResourceIds
import app.ui.ViewModelMarker

@ViewModelMarker
class AlertsInfoViewModel (
    resourceProvider: ResourceProvider,
    private val userKeyValueRepository: UserKeyValueRepository,
    dataLogger: IBulkDataLogger,
    nextScreen: Int
) : NavigationViewModel(dataLogger) {
    /**
     * Both descriptions are resolved once, at construction, with the app name string passed as the
     * format argument.
     */
    val alertsInfoDescription1: String = resourceProvider.getString(
        StringResourceIds.alertsInfoDescription1,
        resourceProvider.getString(StringResourceIds.appName)
    )
    val alertsInfoDescription2: String = resourceProvider.getString(
        StringResourceIds.alertsInfoDescription2,
        resourceProvider.getString(StringResourceIds.appName)
    )
    var nextScreen: Int


    fun onIUnderstandButtonClicked(view: View) {
        logNavId(view)
        launchCoroutine { acknowledgeAlertForScreen() }
    }

    // Stores the acknowledgement for the info screen that leads to the next screen.
    suspend fun acknowledgeAlertForScreen() {
        // Only the threshold action selects the threshold flag; every other nextScreen value,
        // including unexpected ones, marks the settings info screen as acknowledged.
        if (nextScreen == ResourceProvider.actionFromAlertsInfoToAlertThreshold) {
            userKeyValueRepository.setUserHasAcknowledgedAlertsThresholdInfoScreen(true)
        } else {
            userKeyValueRepository.setUserHasAcknowledgedAlertsSettingsInfoScreen(true)
        }
    }

    init {
        this.nextScreen = nextScreen
    }
}
