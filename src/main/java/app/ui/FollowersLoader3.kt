/*
 * Wraps the edit-invitation view model as a suspend callback that asks its share tracker for
 * followers and runs the model's validator on them.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationViewModel

internal class FollowersLoader3(
    private val model: ShareInviteFollowerEditInvitationViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val shareFollowerTracker = model.shareFollowerTracker
        val followersAndState = shareFollowerTracker.getFollowersAndState()
        // Only the follower list from the tracker's result reaches the validator, along with the
        // model's resource provider.
        model.validator.validate(model.resourceProvider, followersAndState.followers)
    }
}
