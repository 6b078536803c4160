package com.fendaria.phoenix.ui.screens.settings.alerts.profile

import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import app.ui.DeleteSecondaryProfileCoroutine
import app.ui.GeneratedMarker
import app.ui.ObservableBulkDataLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ViewModel for [DeleteSecondaryProfileDialog].
 *
 * This ViewModel is used to delete secondary profile.
 *
 * - [DeleteSecondaryProfileDialog]
 */
@GeneratedMarker
class DeleteSecondaryProfileViewModel(
    val userAlertsRepository: UserAlertsRepository,
    val alertProfileChecker: AlertProfileChecker,
    val alarmManager: AlertProfileScheduleAlarmManager,
    val appScope: CoroutineScope,
    val keyValueDAO: KeyValueDAOWrapper,
    bulkDataLogger: IBulkDataLogger
) : ObservableBulkDataLogger(bulkDataLogger) {

    /**
     * Includes logic to remove the selected profile when the delete button is clicked.
     */
    fun onDeleteClicked() {
        // Deletes the secondary profile here and on the server, clears its name and cancels its schedule's alarms
        appScope.launch(block = DeleteSecondaryProfileCoroutine(this))
        navigateTo(ResourceProvider.actionFromDeleteProfileDialogToAlertSettings)
    }
}
