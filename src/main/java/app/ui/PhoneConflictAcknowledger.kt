/*
 * Acknowledges the current phone conflicts on the view model's checker. A state with alerts
 * disabled acknowledges the notification conflict, and a battery-optimizing state acknowledges the
 * battery-optimization conflict. A null state at either read skips that step.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel

suspend fun PhoneConflictAcknowledger(phoneConflictViewModel: PhoneConflictViewModel) {
    val systemsHealthState = phoneConflictViewModel.phoneConflictChecker.systemState.value

    systemsHealthState?.apply {
        if (alertsDisabled) {
            phoneConflictViewModel.phoneConflictChecker.setAcknowledgePhoneConflictNotification(true)
        }
    }

    // The state is read again, as it may have changed after the first acknowledgement.
    val updatedSystemsHealthState = phoneConflictViewModel.phoneConflictChecker.systemState.value

    updatedSystemsHealthState?.apply {
        if (batteryOptimizing) {
            phoneConflictViewModel.phoneConflictChecker.setAcknowledgePhoneConflictBatteryOptimization(true)
        }
    }
}
