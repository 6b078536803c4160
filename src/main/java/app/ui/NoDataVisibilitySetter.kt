/*
 * Maps a no-data flag to a visibility value, posting VISIBLE when there is no data and GONE
 * otherwise.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsViewModel

class NoDataVisibilitySetter(private val viewModel: ShareInviteFollowerNotificationSettingsViewModel) : (Boolean) -> Unit {

    override fun invoke(noData: Boolean) {
        viewModel.noDataVisibility.postValue(if (noData) View.VISIBLE else View.GONE)
    }
}
