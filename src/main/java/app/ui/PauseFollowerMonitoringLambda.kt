/*
 * Suspend action that first logs the pause-confirmation dialog as dismissed, then asks the
 * follower tracker to pause monitoring for the selected follower's subscription id.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel

internal class PauseFollowerMonitoringLambda(
    private val model: ShareFollowerDetailsViewModel,
    private val controller: NavController,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.logPauseConfirmDialogDismissed(controller)
        // The launcher and the error handler passed here both wrap the same view model, and only
        // the error handler also receives the navigation controller.
        model.shareFollowerTracker.pauseMonitoring(model.selectedFollower.contactInformation.subscriptionId, ShareFollowerDetailsLauncher(model), ShareErrorHandler2(model, controller))
    }
}
