/*
 * Turns a fragment and a view into a navigation callback. Each directions value passed in goes to
 * the fragment's navigateTo together with the stored view.
 */
package app.ui

import android.view.View

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationFragment

class NavigateToDirectionsAction2(
    val fragment: ShareInviteFollowerEditInvitationFragment,
    val view: View
) : (NavDirections) -> Unit {

    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(
            view = view,
            navDirections = directions
        )
    }
}
