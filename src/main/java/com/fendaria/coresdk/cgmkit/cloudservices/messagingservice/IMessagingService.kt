/*
 * Declares the injectable, app-facing messaging API: local message queries, state changes
 * (displayed, read, complete, snooze, delete), remote fetches, and notification and token updates.
 * Two error styles sit side by side. Operations that only succeed or fail return a nullable
 * MessagingServiceError instead of a Result, while queries return a Result.
 * getUnreadMessagesCountPublisher is the only member that exposes a Flow.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessageEvent
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessageQuery
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceError
import kotlinx.coroutines.flow.Flow

interface IMessagingService : Injectable {
    /** @param event see [CustomerMessageEvent]. */
    suspend fun postMessageEvent(id: String, event: CustomerMessageEvent): MessagingServiceError?

    suspend fun updateCEPNotificationSettings(isEnabled: Boolean): Result<Unit, MessagingServiceError.SecureNetworkingError>

    /**
     * All three parameters are Strings, so a positional call with swapped arguments still
     * compiles; the deprecation asks for named arguments because their order will change.
     */
    @Deprecated("Explicitly use named parameters @sample updateFirebaseToken(deviceId = \"device-id-4823\", token = \"token-id-5549\", " +
            "projectId: \"project-id-8649\"), because their order will switch for SDK 9.0")
    suspend fun updateFirebaseToken(deviceId: String, token: String, projectId: String): MessagingServiceError?

    suspend fun getLocalCustomerMessages(
        query: CustomerMessageQuery = CustomerMessageQuery(null, null, null, false),
    ): Result<List<CustomerMessage>, MessagingServiceError>

    /**
     * Success can hold null, whereas getLocalCustomerMessages returns a list.
     */
    suspend fun getLocalCustomerMessage(messageId: String): Result<CustomerMessage?, MessagingServiceError>

    suspend fun setMessageDisplayed(messageId: String): MessagingServiceError?

    suspend fun setMessageRead(messageId: String, isRead: Boolean = true): MessagingServiceError?

    /**
     * @param locale strings for language and region e.g. "en-US".
     */
    suspend fun getCustomerMessages(
        locale: String,
    ): Result<List<CustomerMessage>, MessagingServiceError>

    /**
     * @param languageCode ex: "en"
     */
    @Deprecated(
        "Will be removed in SDK 9.0",
        ReplaceWith("getCustomerMessages(messageId: String? = null, locale: String)")
    )
    /**
     * Returns an Array, not the List of the locale overload, so callers who migrate must change
     * the result type too.
     */
    suspend fun getCustomerMessages(
        languageCode: String,
        regionCode: String,
        camsCountryCode: String,
    ): Result<Array<CustomerMessage>, MessagingServiceError>

    /**
     * Neither suspends nor returns a Result; callers collect unread counts from the Flow.
     */
    fun getUnreadMessagesCountPublisher(): Flow<Int>

    /**
     * The query is required here, whereas getLocalCustomerMessages defaults it to
     * CustomerMessageQuery(null, null, null, false).
     */
    suspend fun getLocalCustomerMessagesCount(query: CustomerMessageQuery): Result<Int, MessagingServiceError>

    /** Changes [CustomerMessage.isComplete] value from false -> true. */
    suspend fun completeMessage(messageId: String): MessagingServiceError?

    suspend fun snoozeMessage(messageId: String): MessagingServiceError?

    fun isSnoozeAllowed(message: CustomerMessage): Boolean

    /** Change [CustomerMessage.isDeleted] value from false -> true. */
    suspend fun deleteMessage(messageId: String): MessagingServiceError?

    /** Change [CustomerMessage.isDeleted] value from false -> true for all existing messages where [CustomerMessage.createdInSeconds] value is older
     * than [olderThan]. */
    suspend fun deleteMessages(olderThan: Long): MessagingServiceError?
}
