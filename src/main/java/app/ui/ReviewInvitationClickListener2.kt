/*
 * Works as a navigation callback: each NavDirections it receives is passed, together with the
 * captured view, to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment

class ReviewInvitationClickListener2(
    val fragment: ShareInviteFollowerReviewInvitationFragment,
    val view: View,
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
