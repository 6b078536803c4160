/*
 * Launches work in the view model's scope for a customer message and its displayed flag.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import kotlinx.coroutines.launch

class SendCustomerMessage(
    val model: CustomerMessageViewModel,
    val message: CustomerMessage,
    val displayed: Boolean
) {
    suspend fun invokeSuspend() {
        // launch returns at once, so this returns before the block runs; the block is cancelled
        // along with the view model scope.
        model.viewModelScope.launch(
            context = CoroutineContextProvider.getDefaultContext(),
            block = MarkMessageDisplayedLambda2(model, displayed, message)
        )
    }
}
