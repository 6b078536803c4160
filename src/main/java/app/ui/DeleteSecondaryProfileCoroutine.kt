/*
 * Removes the secondary alert profile in four steps, in this order: local deletion, name reset,
 * alarm cancellation, then server deletion.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.DeleteSecondaryProfileViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that deletes the secondary profile of a [DeleteSecondaryProfileViewModel].
 */

internal class DeleteSecondaryProfileCoroutine(
    private val model: DeleteSecondaryProfileViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A throw from any step skips the rest, so the server call runs only after the local
        // cleanup.
        model.userAlertsRepository.deleteSecondaryProfile()
        model.alertProfileChecker.setProfileName("")
        model.alarmManager.cancelPendingAlarms()
        model.userAlertsRepository.deleteSecondaryProfileInServer()
    }
}
