/*
 * When invoked, it writes the stored alert status type through the alerts' state machine.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertStatusType

class WriteAlertStatusAction(
    val alerts: BasalAlerts,
    val type: AlertStatusType
) {
    suspend operator fun invoke() {
        alerts.stateMachine.writeAlertStatus(type)
    }
}
