package app.ui

import com.fendaria.phoenix.system.notification.NotificationInit
import kotlinx.coroutines.runBlocking

/**
 * Stores the new state on [NotificationInit] and handles it in a blocking coroutine.
 */
class NotificationStateHandler(private val notificationInit: NotificationInit) : (UiState) -> Unit {

    override operator fun invoke(state: UiState) {
        notificationInit.currentState = state
        runBlocking { NotificationStateUpdate(state, notificationInit).invoke() }
    }
}
