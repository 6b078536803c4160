/*
 * Wraps a ShareHomeViewModel as a plain function, so a follower click goes straight to the model's
 * onClickFollower.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel

class FollowerClickHandler(
    private val model: ShareHomeViewModel
) : (FollowerInformation) -> Unit {
    override fun invoke(information: FollowerInformation) {
        model.onClickFollower(information)
    }
}
