package app.ui

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeSnackbarType
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerSnackbarType
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel

import java.util.UUID

/**
 * Runs after an invitation was sent: starts follower monitoring, then hides the loading dialog and
 * navigates to share home for a new follower or to the follower details for an existing one.
 */
class ShareInviteReviewInvitationLambda(
    private val model: ShareInviteFollowerReviewInvitationViewModel,
    private val uuid: UUID?
) : suspend () -> Unit {

    override suspend fun invoke() {
        trackStateForLocalUpdateLambda()
        showResourceSuccessDialogAndReturnToHomeLambda()
    }

    /**
     * Starts monitoring on the share follower tracker with its default arguments.
     */
    private suspend fun trackStateForLocalUpdateLambda() {
        model.shareFollowerTracker.startMonitoring()
    }

    /**
     * Returns the share home directions when the container has no contact id. Otherwise refreshes the
     * selected follower, if an id was given, and returns the follower details directions.
     */
    private suspend fun retrieveInvitationContextLambda(): NavDirections {
        var snackbarId: ShareFollowerSnackbarType
        var homeSnackbar: ShareHomeSnackbarType
        val invitationId = model.container.contactId
        if (invitationId == null) {
            homeSnackbar = ShareHomeSnackbarType.INVITATION_SENT
            val nickname = model.container.nickname
            return ActionShareInviteReviewInvitationToShareHome(
                homeSnackbar,
                nickname ?: ""
            )
        } else {
            if (uuid != null) {
                model.updateSelectedFollower(uuid)
            }
            snackbarId = ShareFollowerSnackbarType.INVITATION_SENT
            return ActionShareInviteReviewInvitationToShareFollowerDetails(
                snackbarId
            )
        }
    }

    /**
     * Hides the loading dialog and navigates with the directions for the sent invitation.
     */
    private suspend fun showResourceSuccessDialogAndReturnToHomeLambda() {
        val directions = retrieveInvitationContextLambda()
        model._showLoadingDialog.postValue(false)
        model.navigateTo(directions = directions)
    }
}
