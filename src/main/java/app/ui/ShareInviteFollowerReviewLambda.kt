/*
 * Logs the invite-follower review dialog screen, passing false to the view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel

suspend fun ShareInviteFollowerReviewLambda(vm: ShareInviteFollowerReviewInvitationViewModel) {
    vm.logDialogScreen(false)
}
