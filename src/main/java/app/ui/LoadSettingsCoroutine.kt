/*
 * Suspending wrapper that only calls loadSettings on the given view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesViewModel

suspend fun loadSettingsCoroutine(createdViewModel: ShareInviteFollowerDelayHoursMinutesViewModel) {
    createdViewModel.loadSettings()
}
