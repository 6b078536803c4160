/*
 * Decides whether a change between two UI states, paired with an alert record, counts as a
 * notification state. On a non-matching result it may also reset the stored previous state.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.phoenix.system.notification.NotificationInit

suspend fun checkNotificationState(notificationInit: NotificationInit, alertRecord: TrendGraphBase): Boolean {
    val previousState = notificationInit.previousState
    val currentState = notificationInit.currentState
    // All three tests must hold. The previous state must be ValueWrapper3 or ValueHolder11, the
    // current state must be one of three view types, and the record must be an AlertRecord with
    // one of the four listed identifiers.
    val isNotificationState = (previousState is ValueWrapper3 || previousState is ValueHolder11) &&
        (currentState is ViewState || currentState is StringHolder3 || currentState is ValueWrapper2) &&
        alertRecord is AlertRecord && (alertRecord.identifier is AlertIdentifier.UrgentLowGlucose ||
        alertRecord.identifier is AlertIdentifier.SensorFailed ||
        alertRecord.identifier is AlertIdentifier.GracePeriodExpired ||
        alertRecord.identifier is AlertIdentifier.CompleteIntro)
    // The reset to DefaultUiState happens only when the check fails and the current state is
    // neither of the two types accepted as a previous state.
    if (!isNotificationState && currentState !is ValueWrapper3 && currentState !is ValueHolder11) {
        notificationInit.previousState = DefaultUiState
    }
    return isNotificationState
}
