/*
 * Suspend block that posts true to the view model's loading-dialog flag, then asks its follower
 * tracker to remove the stored UUID with success and error callbacks built from the model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import java.util.UUID

@MarkerAnnotation
class RemoveFollowerCoroutine(
    @JvmField val model: ShareInviteFollowerReviewInvitationViewModel,
    @JvmField val uuid: UUID
) : suspend () -> Unit {

    override suspend fun invoke() {
        model._showLoadingDialog.postValue(true)
        val shareFollowerTracker = model.shareFollowerTracker
        shareFollowerTracker.removeFollower(
            uuid,
            ShareInviteFollowerReviewAction(model),
            InviteErrorHandler(model)
        )
    }
}
