package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.DeleteMessageRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.FcmTokenRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.GetMessagesRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.Message
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessageListResponse
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.UpdateMessageRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.UpdateUserPreferenceRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UDPServerJsonRequest

/**
 * Reads, updates and deletes the customer messages on the server, and sets the user's message
 * preferences and push token, through the secure transit.
 */
internal class CustomerMessageManager(
    private val requestSecureTransitManager: RequestSecureTransitManager
) : ICustomerMessageManager {

    override suspend fun getCustomerMessages(request: GetMessagesRequest): Result<List<Message>, SecureNetworkingResult.Error> =
        when (val answer = read<MessageListResponse>(Endpoint.CEPGetMessages, request)) {
            is Result.Success -> Result.Success(answer.value.items)
            is Result.Failure -> answer
        }

    override suspend fun deleteMessage(deleteMessageRequest: DeleteMessageRequest): Result<Message, SecureNetworkingResult.Error> =
        read(Endpoint.CEPDeleteMessage, deleteMessageRequest)

    override suspend fun updateMessage(updateMessageRequest: UpdateMessageRequest): Result<Message, SecureNetworkingResult.Error> =
        read(Endpoint.CEPUpdateMessage, updateMessageRequest)

    override suspend fun updateCEPNotificationSettings(isEnabled: Boolean): Result<String, SecureNetworkingResult.Error> =
        text(Endpoint.CEPPreferences, UpdateUserPreferenceRequest(isEnabled))

    override suspend fun updateFirebaseToken(
        deviceId: String,
        token: String,
        projectId: String,
        isFollow: Boolean,
    ): Result<String, SecureNetworkingResult.Error> =
        text(
            if (isFollow) Endpoint.UpdateFcmTokenForFollow else Endpoint.UpdateFcmToken,
            FcmTokenRequest(deviceId = deviceId, fcmToken = token, projectId = projectId)
        )

    // The answer read as a T; an empty or unreadable answer fails.
    private suspend inline fun <reified T : Any> read(
        endpoint: Endpoint,
        request: UDPServerJsonRequest
    ): Result<T, SecureNetworkingResult.Error> {
        val result = requestSecureTransitManager.getSecureNetworkingResult(endpoint, request)
        return when (val answer = requestSecureTransitManager.getAndCheckUDPServerResult<T?>(result, returnSuccessOnEmptyResult = false)) {
            is Result.Success -> answer.value?.let { Result.Success(it) } ?: unreadable()
            is Result.Failure -> answer
        }
    }

    // The answer's text, as the server sends it.
    private suspend fun text(endpoint: Endpoint, request: UDPServerJsonRequest): Result<String, SecureNetworkingResult.Error> {
        val result = requestSecureTransitManager.getSecureNetworkingResult(endpoint, request)
        return when (val answer = requestSecureTransitManager.getAndCheckUDPServerResult<String?>(result, shouldDeserialize = false)) {
            is Result.Success -> Result.Success(answer.value.orEmpty())
            is Result.Failure -> answer
        }
    }

    private fun unreadable(): Result<Nothing, SecureNetworkingResult.Error> =
        Result.Failure(SecureNetworkingResult.Error.OtherError(IllegalStateException()))
}
