/*
 * Applies a user toggle of secondary alert scheduling. On first use it only navigates to the
 * first-use scheduling screen. Otherwise it updates and saves the SECONDARY profile's settings,
 * cancels or reschedules alarms, then caches the new value and notifies the bound property.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

public suspend fun AlertsSettingsScreenViewModel.updateSecondarySchedulingEnabled(schedulingEnabled: kotlin.Boolean) {
    // When this flag is true, nothing is saved, and the cached value and property notification are
    // skipped too.
    if (alertsRepository.getAlertScheduleEnabledFirstTime()) {
        launchCoroutine { alertsNavigation.navigateFromNotificationsFragActionsToSchedulingFirstUsePrimary() }
    } else {
        alertsRepository.readUserAlertSettingsByProfileType(AlertProfileType.SECONDARY)
            .apply {
                setSchedulingEnabled(schedulingEnabled)

                saveSchedulingEnabledSettings(this)

                when {
                    !schedulingEnabled -> alertProfileScheduleAlarmManager.cancelPendingAlarms()

                    // Even when enabling, this flag being true means pending alarms are cancelled,
                    // not rescheduled.
                    alertsRepository.getAlertScheduleActivatedFirstTime() -> {
                        alertProfileScheduleAlarmManager.cancelPendingAlarms()
                    }

                    else -> {
                        _showAlertScheduleActivated.postValue(true)

                        launchCoroutine {
                            alarmManagerAction.ifNotNull {
                                RescheduleAlarmsAction(
                                    alarmManagerAction = it,
                                    alertSettings = this@apply,
                                ).invoke()
                            }
                        }
                    }
                }
            }

        _isSecondarySchedulingEnabled = schedulingEnabled
        notifyPropertyChanged(37)
    }
}
