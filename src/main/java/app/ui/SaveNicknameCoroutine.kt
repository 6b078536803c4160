/*
 * Applies an edited follower nickname to the shared follower tracker, then leaves the edit screen.
 * The view model supplies the current follower, the tracker and the navigation.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal suspend fun saveFollower(model: ShareFollowerDetailsEditNicknameViewModel, string: String) {
    val followerDisplayName = model.selectedFollower.contactInformation.followerDisplayName
    // The follower is replaced only when the two hashes differ. With equal hashes the tracker
    // keeps its current follower, yet the navigation below still runs.
    if (TextHashes.hashOf(followerDisplayName) != TextHashes.hashOf(string)) {
        val information: FollowerInformation = model.selectedFollower.copy(
            contactInformation = model.selectedFollower.contactInformation.copy(followerDisplayName = string),
        )
        model.shareFollowerTracker.selectedFollower = information
    }
    model.navigateTo(ResourceProvider.actionFromShareFollowerDetailsEditNicknameToFollowerDetails)
}
