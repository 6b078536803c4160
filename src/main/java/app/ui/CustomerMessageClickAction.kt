/*
 * Handles a click on a customer message by logging two events, the first carrying the message id,
 * then selecting the message in the view model and running the completion callback.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

class CustomerMessageClickAction(
    private val message: CustomerMessage,
    private val model: CustomerMessageViewModel,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        model.logEvent(
            "",
            "",
            mapOf(
                "" to "",
                "" to "",
                "" to message.messageId
            )
        )
        model.logEvent("", "", emptyMap())
        model.setSelectedMessage(message)
        // Runs last, so the callback sees the selection already set.
        onDone()
    }
}
