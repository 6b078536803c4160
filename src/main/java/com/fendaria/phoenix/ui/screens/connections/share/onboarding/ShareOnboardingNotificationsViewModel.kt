package com.fendaria.phoenix.ui.screens.connections.share.onboarding

import android.view.View
import app.ui.NavigationViewModel
import app.ui.hasFollowerList
import app.ui.isNotAvailable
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

    private fun isShareReady() = when (shareFollowerTracker.getShareStatus()) {
        IShareService.ShareServiceStatus.NotReady,
        IShareService.ShareServiceStatus.PendingRegistration -> false
        else -> true
    }

    private fun shouldInitiateInviteFlow(followerList: FollowersAndState) =
        !followerList.isNotAvailable() && !followerList.hasFollowerList()

    fun onDone(view: View) {
        logNavId(view)
        launchCoroutine {
            when {
                !isShareReady() -> {
                    shareOnboardingStateChecker.onShareOnboardingSkipped()
                    navigateTo(ResourceProvider.actionToDashboard, popUpToInclusive = false)
                }
                shouldInitiateInviteFlow(shareFollowerTracker.getFollowers()) -> {
                    shareOnboardingStateChecker.onFollowerSelectionStarted()
                    navigateTo(ResourceProvider.actionFromShareOnboardingNotificationsToShareInviteFollowerFragment)
                }
                // user already has followers
                else -> {
                    shareOnboardingStateChecker.onFollowerSelectionStarted()
                    navigateTo(
                        ResourceProvider.actionFromShareOnboardingNotificationsToDataSharingFragment(
                            isLaunchedFromOnboarding = true
                        )
                    )
                }
            }
        }
    }
}
