/*
 * Holds a message id and a read flag, and on invoke sends them to a customer message manager as
 * one update request.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.Message
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.UpdateMessageRequest

private class SetMessageReadCoroutine(
    private val messageId: String,
    private val isRead: Boolean
) {
    /**
     * Suspends until the manager answers, then passes its result back unchanged: a Message on
     * success or a secure networking error.
     */
    suspend operator fun invoke(manager: ICustomerMessageManager): Result<Message, SecureNetworkingResult.Error> {
        val request = UpdateMessageRequest(
            messageId,
            isRead
        )
        return manager.updateMessage(request)
    }

}
