/*
 * Wraps invite-follower navigation as a callback that takes NavDirections and forwards them, with
 * the captured view, to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailFragment

class InviteFollowerNavigator(
    private val fragment: ShareInviteFollowerEmailFragment,
    private val view: View
) : Function1<NavDirections, Unit> {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
