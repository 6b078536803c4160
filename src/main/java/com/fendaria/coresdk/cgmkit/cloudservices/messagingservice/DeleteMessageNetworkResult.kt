/*
 * Holds one message id so that a delete request can be built and sent later through whichever
 * ICustomerMessageManager is passed to invoke.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.DeleteMessageRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.Message

class DeleteMessageNetworkResult(val messageId: String) {
    /**
     * Builds a fresh DeleteMessageRequest from messageId on each call and returns the manager's
     * Result unchanged, without any handling of its own.
     */
    suspend operator fun invoke(messagingManager: ICustomerMessageManager): Result<out Message, out SecureNetworkingResult.Error> {
        val deleteMessageRequest = DeleteMessageRequest(messageId)

        return messagingManager.deleteMessage(deleteMessageRequest)
    }
}
