/*
 * Wraps one call as a suspend function taking a coroutine scope; it logs the invitation dialog
 * screen with the flag true.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import kotlinx.coroutines.CoroutineScope

class LogInviteReviewScreenCoroutine(
    private val model: ShareInviteFollowerReviewInvitationViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.logDialogScreen(true)
    }
}
