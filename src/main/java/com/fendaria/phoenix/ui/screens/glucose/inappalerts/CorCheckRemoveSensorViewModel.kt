/*
 * A view model for an in-app alert screen exposes the sensor name as LiveData, and on a button
 * click starts an AcknowledgeCorAlertAction that is given this view model; acknowledgeCORAlert
 * passes the acknowledgement on to notificationInit.
 */
package com.fendaria.phoenix.ui.screens.glucose.inappalerts

import android.view.View

import androidx.lifecycle.LiveData

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.notification.NotificationInit
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker

import app.ui.AcknowledgeCorAlertAction
import app.ui.GeneratedMarker
import app.ui.NavigationViewModel

@GeneratedMarker
class CorCheckRemoveSensorViewModel(
    logger: IBulkDataLogger,
    val resourceProvider: ResourceProvider,
    val sensorTypeChecker: SensorTypeChecker,
    val notificationInit: NotificationInit
) : NavigationViewModel(logger) {

    /**
     * Taken once, at construction, from sensorTypeChecker.
     */
    val sensorType: LiveData<String> = sensorTypeChecker.getSensorName()

    fun onClickUseGSensorButton(view: View) {
        // Hands over both this view model and the clicked view, so the action can use either.
        launchCoroutine(AcknowledgeCorAlertAction(this, view))
    }

    fun acknowledgeCORAlert() {
        notificationInit.onCORBlockingAcknowledged()
    }
}
