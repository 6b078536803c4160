/*
 * Suspend callback that tells the follower-details view model the remove-confirmation dialog was
 * dismissed, passing the navigation controller along.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel
import kotlinx.coroutines.CoroutineScope

class FollowerDismissLambda(
    @JvmField val model: ShareFollowerDetailsViewModel,
    @JvmField val navController: NavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.model.logRemoveConfirmDialogDismissed(this.navController)
    }
}
