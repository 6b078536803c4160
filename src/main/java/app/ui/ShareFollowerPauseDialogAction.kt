package app.ui

import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel
import kotlinx.coroutines.CoroutineScope

// Coroutine body that has the ShareFollowerDetailsViewModel log that the pause
// confirmation dialog was dismissed, passing the captured NavController.
class ShareFollowerPauseDialogAction(
    val viewModel: ShareFollowerDetailsViewModel,
    val navController: NavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.logPauseConfirmDialogDismissed(navController)
    }
}
