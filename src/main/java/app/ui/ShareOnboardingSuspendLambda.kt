package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingNotificationsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * Marks share onboarding as completed and navigates on.
 *
 * While the share service is not ready or pending registration, navigates to the connections
 * screen. Otherwise navigates to [ActionToFollowerView] when the followers and state are neither
 * [not available][FollowerStatusUtils.isNotAvailable] nor
 * [have a follower list][FollowerStatusUtils.hasFollowerList], else to the share onboarding
 * notifications action.
 */
class ShareOnboardingSuspendLambda(private val model: ShareOnboardingNotificationsViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.shareOnboardingStateChecker.setState(ShareOnboardingState.COMPLETED)

        val followerAndState: FollowersAndState = model.shareFollowerTracker.getFollowersAndState()
        val isRegistered = when (model.shareFollowerTracker.shareStatus) {
            IShareService.ShareServiceStatus.NotReady,
            IShareService.ShareServiceStatus.PendingRegistration, -> false

            else -> true
        }

        if (!isRegistered) {
            model.navigateTo(ResourceProvider.actionFromShareOnboardingNotificationsToConnectionsScreen)
        } else {
            val directions: NavDirections =
                if (!FollowerStatusUtils.isNotAvailable(followerAndState) &&
                    !FollowerStatusUtils.hasFollowerList(followerAndState)
                ) {
                    ActionToFollowerView(true)
                } else {
                    ActionOnlyNavDirections(ActionIds.shareOnboardingNotificationsAction)
                }
            model.navigateTo(directions = directions)
        }
    }
}
