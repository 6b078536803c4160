/*
 * Records the UI state as the notification initializer's previous state only when it is a
 * ValueHolder11 or ValueWrapper3, and leaves it unchanged otherwise.
 */
package app.ui

import com.fendaria.phoenix.system.notification.NotificationInit

internal class NotificationStateUpdate(
    private val state: UiStateBase,
    private val notificationInit: NotificationInit,
) {
    suspend operator fun invoke() {
        if (state is ValueHolder11 || state is ValueWrapper3) {
            notificationInit.previousState = state
        }
    }
}
