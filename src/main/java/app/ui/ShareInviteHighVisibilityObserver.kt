/*
 * Turns a Boolean into a number on highVisibility: 0 for true, 8 for false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel

class ShareInviteHighVisibilityObserver(val viewModel: ShareInviteFollowerNotificationSettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        this.viewModel.highVisibility.postValue(if (value) 0 else 8)
    }
}
