/*
 * Sends a permission change for the selected follower's subscription through the view model's
 * tracker. ShareFollowerRefreshAction handles success, and ShareFollowerDetailsLauncher2 handles
 * failure.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel

class UpdateFollowerPermissionLambda(
  private val model: ShareFollowerDetailsViewModel,
  private val mode: Int,
  private val controller: NavController,
) {

  suspend operator fun invoke() {
    val tracker = model.shareFollowerTracker
    val subscriptionId = model.selectedFollower.contactInformation.subscriptionId
    model.resourceProvider
    // The result is 1 only when mode equals the enabled option; any other mode, the disabled
    // option included, gives 0.
    val isEnabled = if (mode != ResourceIds35.PERMISSION_DISABLED_OPTION &&
        mode == ResourceIds35.PERMISSION_ENABLED_OPTION) 1 else 0
    tracker.updateFollowerPermission(
        subscriptionId = subscriptionId,
        isEnabled = isEnabled,
        onSuccess = ShareFollowerRefreshAction(model, mode),
        onFailure = ShareFollowerDetailsLauncher2(model, mode, controller)
    )
  }
}
