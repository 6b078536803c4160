package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameViewModel

/**
 * Simple logic to load followers, and validate them
 */
class LoadFollowersContinuation(private val followerTracker: IShareFollowerTracker, private val model: ShareInviteFollowerNicknameViewModel) : suspend () -> Unit {

    /**
     * Get the followers and validate them
     */
    override suspend fun invoke() {
        val state = followerTracker.getFollowersAndState()
        model.validator.validateFollowers(model.resourceProvider, state.followers)
    }
}
