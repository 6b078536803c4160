/*
 * Builds a customer-messages request from a locale, the service's software number and the id of
 * the newest stored message, then sends it through the ICustomerMessageManager given to invoke and
 * returns that manager's Result unchanged.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.GetMessagesRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.Message
import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity

class HandleCustomerMessagesRetrievalMessagesResult(
    private val latestMessageEntity: CustomerMessageEntity?,
    private val messagingService: MessagingService,
    private val locale: String
) {

    suspend operator fun invoke(messagingManager: ICustomerMessageManager): Result<out List<Message>, out SecureNetworkingResult.Error> {
        // Null when no latest entity was supplied, so the request then carries no message id and
        // does not refer to any stored message.
        val latestMessageId = latestMessageEntity?.messageId
        // Read from the service at each invoke rather than when this object is constructed, so a
        // later change to runtimeInformation is picked up.
        val softwareNumber = messagingService.runtimeInformation.softwareNumber
        // Argument order is locale, software number, then latest message id, matching the
        // GetMessagesRequest constructor.
        val getMessagesRequest = GetMessagesRequest(locale, softwareNumber, latestMessageId)

        return messagingManager.getCustomerMessages(getMessagesRequest)
    }
}
