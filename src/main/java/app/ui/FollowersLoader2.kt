/*
 * Calls getFollowersAndState on the view model's shareFollowerTracker, suspending until that call
 * returns.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel

suspend fun FollowersLoader2(viewModel: ShareHomeViewModel) {
    viewModel.shareFollowerTracker.getFollowersAndState()
}
