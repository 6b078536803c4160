package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel

/**
 * This lambda logs the remove confirmation dialog as dismissed and then removes the selected follower
 *
 * @param model The follower details view model
 * @param controller The navigation controller to handle navigation
 */
internal class RemoveFollowerSuspendLambda(
    private val model: ShareFollowerDetailsViewModel,
    private val controller: NavController
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.logDialogDismissed(
            navController = controller,
            screenName = ScreenName.ShareFollowerDetailsRemoveConfirm
        )
        model.shareFollowerTracker.removeFollower(
            contactId = model.selectedFollower.contactInformation.contactId,
            successHandler = ShareFollowerDetailsLaunchAction(followerDetailsViewModel = model),
            errorHandler = ShareFollowerErrorHandler(
                followerDetailsViewModel = model,
                navController = controller
            )
        )
    }
}
