/*
 * Marks a customer message read if it is unread or has no completion time: a copy gets isRead set
 * and, if absent, a completedAt of now, then goes to the view model and messaging service.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.customermessaging.viewmodels.CustomerMessageViewModel
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage

class MarkMessageReadCoroutine2(private val message: CustomerMessage?, private val model: CustomerMessageViewModel) {
    suspend fun markMessageRead() {
        if (message != null && (!message.isRead || message.completedAt == null)) {
            var updatedMessage = message.copy(isRead = true)

            if (message.completedAt == null) {
                updatedMessage = updatedMessage.copy(completedAt = CalculatedTime(System.currentTimeMillis(), false))
            }

            model.updateMessage(updatedMessage)
            // Skipped when the view model has no messaging service.
            model.messagingService?.setMessageRead(message.messageId)
        }
    }
}
