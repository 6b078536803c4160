/*
 * Fetches the current followers through the view model's share follower tracker, then runs the
 * model's validator over that list with its resource provider. The validation result is not kept.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel

class FollowersLoadContinuation(
    private val model: ShareFollowerDetailsEditNicknameViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val tracker = model.shareFollowerTracker
        // Suspends until the tracker answers. Only the followers field is passed on.
        val followersAndState = tracker.getFollowersAndState()
        val validator = model.validator
        validator.validation(
            model.resourceProvider,
            followersAndState.followers
        )
    }
}
