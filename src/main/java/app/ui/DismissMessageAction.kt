/*
 * Closes a customer message by running the caller's callback, navigating up one level, then
 * clearing the view model's selected message, in that order.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel

class DismissMessageAction(
    private val onDismiss: () -> Unit,
    private val navController: NavController,
    private val viewModel: CustomerMessageViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the given scope and delegates to dismiss.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        dismiss()
    }

    suspend fun dismiss() {
        onDismiss()
        navController.navigateUp()
        viewModel.setSelectedMessage(null)
    }
}
