/*
 * Builds an argument list from the position value in the fragment's arguments bundle.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment

class ReviewInvitationArgsProvider(private val fragment: ShareInviteFollowerReviewInvitationFragment) : () -> ArgumentList? {
    /**
     * requireArguments throws if the fragment has no arguments bundle set.
     */
    override fun invoke() = fragment.requireArguments()
        .let { InvitationReviewArgs.fromBundle(it) }
        .position
        .let { createArgumentList(it) }
}
