/*
 * Builds a suspend action that, when run, resumes monitoring of the selected follower's
 * subscription through the view model's tracker. It notifies the view model on success and passes
 * errors to a handler built from the view model and navigation controller.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel

/** Resumes monitoring of the selected follower's subscription. */
fun resumeMonitoringAction(
    viewModel: ShareFollowerDetailsViewModel,
    navController: NavController,
): suspend () -> Unit = {
    val tracker: IShareFollowerTracker = viewModel.shareFollowerTracker
    val subscriptionId = viewModel.selectedFollower.contactInformation.subscriptionId
    tracker.resumeMonitoring(
        subscriptionId,
        { viewModel.onMonitoringResumed() },
        ShareErrorHandler(viewModel, navController),
    )
}

private fun ShareErrorHandler(
    viewModel: ShareFollowerDetailsViewModel,
    navController: NavController,
): suspend (ShareMonitorRegistrationError) -> Unit {
    return { error ->
        if (error.isRetryable) {
            viewModel.reportShareFollowerMonitorError()
        } else {
            navController.popToConnectionsListAndShowError(error.getMessageResourceId())
        }
    }
}
