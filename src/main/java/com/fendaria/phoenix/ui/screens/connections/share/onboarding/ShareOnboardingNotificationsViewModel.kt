/*
 * Decides where the share onboarding notifications step goes when the user finishes it. On done it
 * logs the navigation id, then checks the share service status and follower list in a coroutine.
 * Every branch marks onboarding completed before navigating to the dashboard, the invite-follower
 * step or the data-sharing screen.
 */
package com.fendaria.phoenix.ui.screens.connections.share.onboarding

import android.view.View
import app.ui.FollowerStatusUtils
import app.ui.NavigationViewModel
import app.ui.ShareOnboardingState
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class ShareOnboardingNotificationsViewModel(
    val shareOnboardingStateChecker: IShareOnboardingStateChecker,
    logger: IBulkDataLogger,
    val shareFollowerTracker: IShareFollowerTracker,
) : NavigationViewModel(logger) {

    /**
     * Only the NotReady and PendingRegistration statuses count as not ready, and any other status
     * counts as ready.
     */
    private fun isShareReady() = when (shareFollowerTracker.getShareStatus()) {
        IShareService.ShareServiceStatus.NotReady,
        IShareService.ShareServiceStatus.PendingRegistration -> false
        else -> true
    }

    /**
     * The invite flow is chosen only when follower state is available but holds no follower list.
     */
    private fun shouldInitiateInviteFlow(followerList: FollowersAndState) =
        !FollowerStatusUtils.isNotAvailable(followerList) && !FollowerStatusUtils.hasFollowerList(followerList)

    fun onDone(view: View) {
        logNavId(view)
        // The status check comes first, so the followers are fetched only once share is ready.
        launchCoroutine {
            when {
                !isShareReady() -> {
                    // The onboarding ends here either way: skipped while share is not ready, or on to the followers
                    shareOnboardingStateChecker.setState(ShareOnboardingState.COMPLETED)
                    navigateTo(ResourceProvider.actionToDashboard)
                }
                shouldInitiateInviteFlow(shareFollowerTracker.getFollowersAndState()) -> {
                    shareOnboardingStateChecker.setState(ShareOnboardingState.COMPLETED)
                    navigateTo(ResourceProvider.actionFromShareOnboardingNotificationsToShareInviteFollowerFragment)
                }
                // user already has followers
                else -> {
                    shareOnboardingStateChecker.setState(ShareOnboardingState.COMPLETED)
                    navigateTo(ResourceProvider.actionFromShareOnboardingNotificationsToDataSharingFragment)
                }
            }
        }
    }
}
