package app.ui

import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel.InvitationContainer

/**
 * Where the invitation's data option screen goes: on to the invitation review, from the invitation flow or from
 * editing the reviewed invitation. The actions' argument classes are the review-invitation directions.
 */
public class ShareInviteFollowerDataOptionFragmentDirections private constructor() {
    public companion object {
        public fun actionShareInviteFollowerDataOptionToShareInviteFollowerReviewInvitation(
            container: InvitationContainer,
        ): NavDirections = ReviewInvitationDirections4(container)

        public fun actionShareInviteFollowerDataOptionEditToShareInviteFollowerReviewInvitation(
            container: InvitationContainer,
        ): NavDirections = ReviewInvitationDirections3(container)
    }
}
