/*
 * Suspend action that marks the held customer message as displayed, by message id, through the
 * view model's messaging service.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.phoenix.ui.screens.messaging.CustomerMessageViewModel

class MarkMessageDisplayedLambda(
        private val model: CustomerMessageViewModel,
        private val message: CustomerMessage
) : suspend () -> Unit {

    override suspend fun invoke() {
        val service = model.messagingService
        // A null service makes this a silent no-op.
        if (service != null) {
            service.setMessageDisplayed(message.messageId)
        }
    }
}
