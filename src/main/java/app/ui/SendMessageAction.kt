/*
 * A no-argument action that launches a coroutine on the default context. Its block gets the unread
 * flag, the message, the view model, and a follow-up object that bundles the caller's scope,
 * completion callback and navigation controller.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendMessageAction(
    private val viewModel: CustomerMessageViewModel,
    private val unread: Boolean,
    private val message: CustomerMessage,
    private val scope: CoroutineScope,
    private val onDone: () -> Unit,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        val cb2 = SendMessageAction2(scope, onDone, navController, viewModel)
        // Launching in viewModelScope ties the job to the view model's lifetime rather than to the
        // caller's scope.
        viewModel.viewModelScope.launch(
            CoroutineContextProvider.getDefaultContext(),
            block = SnoozeMessageContinuation(unread, message, viewModel, cb2)
        )
    }
}
