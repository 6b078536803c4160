/*
 * Declares the remote message operations: fetching, deleting and updating messages, switching CEP
 * notifications and registering a Firebase token. Each call suspends and returns a Result whose
 * failure side is a SecureNetworkingResult.Error.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.DeleteMessageRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.GetMessagesRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.Message
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.UpdateMessageRequest

interface ICustomerMessageManager {
    suspend fun getCustomerMessages(request: GetMessagesRequest): Result<List<Message>, SecureNetworkingResult.Error>

    /**
     * Delete and update both give back the affected Message on success, not Unit.
     */
    suspend fun deleteMessage(deleteMessageRequest: DeleteMessageRequest): Result<Message, SecureNetworkingResult.Error>

    suspend fun updateMessage(updateMessageRequest: UpdateMessageRequest): Result<Message, SecureNetworkingResult.Error>

    suspend fun updateCEPNotificationSettings(isEnabled: Boolean): Result<String, SecureNetworkingResult.Error>

    /**
     * deviceId, token and projectId are all Strings, so swapping them still compiles; pass them as
     * named arguments.
     */
    suspend fun updateFirebaseToken(
        deviceId: String,
        token: String,
        projectId: String,
        isFollow: Boolean,
    ): Result<String, SecureNetworkingResult.Error>
}
