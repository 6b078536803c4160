/*
 * Suspend block that calls the view model's dialog logging with false, then reports the navigation
 * controller to its bulk data logger with true; the scope is unused.
 */
package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import kotlinx.coroutines.CoroutineScope

@MarkerAnnotation
class LogScreenCoroutine(
    @JvmField val model: ShareInviteFollowerReviewInvitationViewModel,
    @JvmField val controller: NavController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.logDialogScreen(false)
        model.bulkDataLogger.screenAppeared(controller, true)
    }
}
