/*
 * Adapts a follower click into a one-argument function that passes each FollowerInformation to the
 * share home model's onClickFollower.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel

class FollowerClickHandler2(private val model: ShareHomeViewModel) : Function1<FollowerInformation, Unit> {
    override fun invoke(followerInformation: FollowerInformation) {
        this.model.onClickFollower(followerInformation)
    }
}
