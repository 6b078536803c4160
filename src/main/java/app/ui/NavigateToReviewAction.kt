/*
 * Wraps a fragment and view as an (Int) -> Unit callback that hands each received id to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment

class NavigateToReviewAction(
    val fragment: ShareInviteFollowerReviewInvitationFragment,
    val view: View,
) : (Int) -> Unit {
    /**
     * Each call reuses the view fixed at construction, so only the id varies.
     */
    override fun invoke(viewId: Int) {
        fragment.navigateTo(view, viewId)
    }
}
