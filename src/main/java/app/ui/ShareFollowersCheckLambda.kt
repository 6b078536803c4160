package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ShareFollowersCheckLambda(private val viewModel: ShareHomeViewModel) : suspend () -> Unit {

    /**
     * Loads the followers and their state and, when returning from the details screen after a
     * follower was removed and no followers are left, navigates to the no-followers screen.
     */
    override suspend fun invoke() {
        val tracker: IShareFollowerTracker = viewModel.shareFollowerTracker
        val result: FollowersAndState = tracker.getFollowersAndState()

        when {
            (FollowerStatusUtils.isNotAvailable(result) || FollowerStatusUtils.hasFollowerList(result))
                .not() && viewModel.isReturningFromDetailsAndRemovedFollower -> {
                viewModel.isReturningFromDetailsAndRemovedFollower = false
                viewModel.onNavigate(ResourceProvider.actionFromShareHomeToNoFollowersScreen)
            }
            else -> Unit
        }
    }
}
