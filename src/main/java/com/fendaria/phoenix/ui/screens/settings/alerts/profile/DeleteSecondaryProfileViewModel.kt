package com.fendaria.phoenix.ui.screens.settings.alerts.profile

import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleAlarmManager
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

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
        appScope.launch {
            val profileName = keyValueDAO.getAlertProfileNameForDeletion()
            userAlertsRepository.deleteAlertSettings(profileName)
            if (alertProfileChecker.getActiveProfileName() == profileName) {
                alertProfileChecker.setActiveProfileName(DEFAULT_PROFILE_NAME)
                alarmManager.setupAlarmOn9amEveryday()
                alarmManager.setupAlarmOn11pmEveryday()
            }
        }
        navigateTo(ResourceProvider.actionFromDeleteProfileDialogToAlertSettings)
    }
}
