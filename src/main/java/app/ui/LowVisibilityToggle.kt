/*
 * Maps a boolean to a visibility code and posts it to the view model's lowVisibility LiveData: 0
 * when visible and 8 otherwise.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel

class LowVisibilityToggle(private val model: ShareInviteFollowerNotificationSettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // View.VISIBLE or View.GONE
        model.lowVisibility.postValue(if (visible) 0 else 8)
    }
}
