/*
 * Suspend action that snoozes one message and then leaves the screen: it logs navigation through
 * the view model first, then snoozes messageId, then navigates up.
 */
package app.ui

import android.view.View
import androidx.navigation.NavController
import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageViewModel

class SnoozeMessageAction(private val customerMessageViewModel: CustomerMessageViewModel, private val view: View, private val navController: NavController, private val messageId: String) : suspend () -> Unit {
    override suspend fun invoke() {
        customerMessageViewModel.logNavId(view, navController)
        // If messagingService is null the snooze is skipped, but the navigation up below still
        // runs.
        customerMessageViewModel.messagingService?.snoozeMessage(messageId)
        customerMessageViewModel.onNavigateUp()
    }
}
