/*
 * Click action for a customer message that marks it read if needed, then launches a coroutine in
 * the view model's scope to handle the message with a follow-up button action.
 */
package app.ui

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MarkReadAndOpenAction(
    private val isRead: Boolean,
    private val model: CustomerMessageViewModel,
    private val message: CustomerMessage,
    private val isSilent: Boolean,
    private val isFlagged: Boolean,
    private val scope: CoroutineScope,
    private val message1: CustomerMessage,
    private val function: (Intent) -> Unit,
    private val function1: () -> Unit,
    private val navController: NavController?
) : () -> Unit {

    override fun invoke() {
        // Marking read runs synchronously before the coroutine launches; an already-read message
        // skips this step.
        if (!isRead) {
            model.markMessageAsRead(message)
        }
        // This action gets message1 rather than message, plus the caller's scope, both callbacks
        // and the nullable nav controller, and is handed to the coroutine instead of being run
        // here.
        val customerMessageMarker = CustomerMessageButtonAction(
            scope,
            message1,
            function,
            function1,
            navController,
            model
        )
        // The launch is not awaited, so invoke returns before the coroutine finishes.
        model.viewModelScope.launch(
            getDefaultContext(),
            block = MessageActionCoroutine(
                isSilent,
                message,
                model,
                isFlagged,
                customerMessageMarker,
                null
            )
        )
    }
}
