/*
 * Turns a fragment and a view into a function that takes navigation directions, so callers can
 * pass it wherever such a callback is expected.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment

class InviteFollowerNavigationAction(
    @JvmField val fragment: ShareInviteFollowerNotificationSettingsFragment,
    @JvmField val view: View
) : (NavDirections) -> (Unit) {

    override fun invoke(action: NavDirections) {
        // Every call reuses the view captured at construction.
        fragment.navigateTo(view, action)
    }
}
