package app.ui

import android.view.View
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageViewModel

/**
 * Logs a navigation ID for the given view, completes the current
 * customer message via the messaging service, and navigates up.
 *
 * Behavior:
 * - Logs the navigation ID of [view] (via [CustomerMessageViewModel.logNavId]).
 * - Calls `completeMessage(messageId)` on the view model's messaging
 *   service, if one is present. The returned error is not inspected.
 * - Navigates up in every case, also when no messaging service is present.
 *
 * @param viewModel        [CustomerMessageViewModel] providing the
 *                         messaging service and navigation logging helpers.
 * @param view             The [View] that triggered this action; used
 *                         only for navigation ID logging.
 * @param navController    [NavController] forwarded to [CustomerMessageViewModel.logNavId].
 * @param messageNo        The message identifier to complete.
 */
suspend fun completeMessageAction(
    viewModel: CustomerMessageViewModel,
    view: View,
    navController: NavController,
    messageNo: String
) {
    viewModel.logNavId(view, navController)
    viewModel.messagingService?.completeMessage(messageNo)
    viewModel.onNavigateUp()
}
