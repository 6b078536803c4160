/*
 * Callable action that forwards each integer it receives, with a fixed view, to a share-invite
 * notification settings fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment

internal class ShareInviteNavigateAction(
    private val fragment: ShareInviteFollowerNotificationSettingsFragment,
    private val view: View,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        this.fragment.navigateTo(this.view, p1)
    }
}
