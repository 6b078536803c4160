/*
 * Keeps a local store of customer messages in step with a remote messaging service, and records
 * message events for customers. Retrieval returns a stored, unfinished message first. Otherwise it
 * throttles server refreshes by a stored last-refresh time, fetches new messages, persists them
 * and returns them. The mark-read, snooze, display, complete and delete actions update the stored
 * entity first and then log an event. Some of them also call the server. Every server call goes
 * through the optional customerMessageManager, which must be assigned before use; otherwise each
 * call fails with NotConfigured.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.messagingservice

import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.DeleteMessageRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.GetMessagesRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.UpdateMessageRequest
import androidx.annotation.VisibleForTesting
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.cgmfoundation.timeprovider.plus
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessageEvent
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessageQuery
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.Message
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceError
import com.fendaria.coresdk.cgmkit.devutils.InternalKey
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.EventLog
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity
import com.fendaria.coresdk.cgmkit.persistence.repositories.CustomerMessageRepository
import com.fendaria.coresdk.cgmkit.systemservice.IInternalKeysSettingsService
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.cgmkit.utils.dateFromSystemTime
import com.google.gson.JsonSyntaxException
import java.time.format.DateTimeParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MessagingService(
    private val repository: CustomerMessageRepository,
    private val coroutineScope: CoroutineScope,
    private val messagingServiceConfiguration: MessagingServiceConfiguration,
    internal val runtimeInformation: RuntimeInformation,
    private val eventLogger: IEventLogger,
    internal val isFollow: Boolean = false,
) : IMessagingService {

    /**
     * Both dependencies are resolved from InjectedValues when the service is constructed, so they
     * must be registered before then.
     */
    private val timeProvider: ITimeProvider = InjectedValues.get(ITimeProvider::class)
    private val settingsService: IInternalKeysSettingsService = InjectedValues.get(IInternalKeysSettingsService::class)

    /**
     * Stays null until assigned from outside; while it is null, makeMessagingServiceCall returns
     * NotConfigured for every server operation.
     */
    internal var customerMessageManager: ICustomerMessageManager? = null

    /**
     * Returns CalculatedTime(0L, false) when nothing is stored or parsing yields null, so a first
     * retrieval is not throttled by an old refresh.
     */
    private suspend fun getLastRefreshTime(): CalculatedTime {
        val value = settingsService.getKeyValueWithNoFilter(InternalKey.MESSAGING_SERVICE_LAST_REFRESH_TIME_KEY.rawKey)
        if (value != null) {
            val time: CalculatedTime? = try {
                // The first attempt reads the stored text as a CalculatedTime object; a
                // JsonSyntaxException sends it to the string-unwrapping path below.
                JsonHelper.gsonWithNoAdapters.fromJson(value, CalculatedTime::class.java)
            } catch (ex: JsonSyntaxException) {
                // Fall back to a value that was stored as a doubly encoded JSON string
                JsonHelper.gsonWithNoAdapters.fromJson(
                    JsonHelper.gsonWithNoAdapters.fromJson(
                        JsonHelper.gsonWithNoAdapters.fromJson(value, String::class.java),
                        String::class.java
                    ),
                    CalculatedTime::class.java
                )
            }
            if (time != null) {
                return time
            }
        }
        return CalculatedTime(0L, false)
    }

    /**
     * Writes under the same key that getLastRefreshTime reads.
     */
    private fun setLastRefreshTime(value: CalculatedTime) {
        settingsService.setKeyValueWithNoFilter(
            InternalKey.MESSAGING_SERVICE_LAST_REFRESH_TIME_KEY.rawKey,
            value
        )
    }

    @Deprecated(
        message = "Will be removed in SDK 9.0",
        replaceWith = ReplaceWith("getCustomerMessages(messageId: String? = null, locale: String)")
    )
    /**
     * Joins languageCode and regionCode into one locale string and converts the resulting list to
     * an array; camsCountryCode plays no part in the result.
     */
    override suspend fun getCustomerMessages(
        languageCode: String,
        regionCode: String,
        camsCountryCode: String
    ): Result<Array<CustomerMessage>, MessagingServiceError> =
        when (val result = handleCustomerMessagesRetrieval(languageCode + "" + regionCode)) {
            is Result.Success -> Result.Success(result.value.toTypedArray())
            is Result.Failure -> result
        }

    override suspend fun getCustomerMessages(locale: String): Result<List<CustomerMessage>, MessagingServiceError> =
        handleCustomerMessagesRetrieval(locale)

    @Suppress("CyclomaticComplexMethod")
    private suspend fun handleCustomerMessagesRetrieval(
        locale: String
    ): Result<List<CustomerMessage>, MessagingServiceError> {
        val tag = MESSAGE_ID
        val uncompletedMessage = when (val it = repository.fetchUncompletedCustomerMessage()) {
            is Result.Failure -> return Result.Failure(MessagingServiceError.DBError(it.reason))
            is Result.Success -> it.value
        }
        if (uncompletedMessage != null) {
            // A snoozed message is returned again only once its snooze has expired. Before that
            // the caller gets an empty list and the server is not contacted.
            if (uncompletedMessage.isSnoozed()) {
                if (uncompletedMessage.isSnoozeExpired(timeProvider.currentTime.epochTime)) {
                    DeveloperLogger.d(tag, "${uncompletedMessage.snoozeUntil}")
                    return Result.Success(listOf(uncompletedMessage.toCustomerMessage()))
                }
                DeveloperLogger.d(tag, "${uncompletedMessage.snoozeUntil}")
                return Result.Success(emptyList())
            }
            DeveloperLogger.d(tag, "")
            return Result.Success(listOf(uncompletedMessage.toCustomerMessage()))
        }
        val currentTime = timeProvider.currentTime.epochTime
        val lastRefreshTime = getLastRefreshTime()
        // Example, with an interval of 3600: last refresh 1000 and now 4600 gives 3600 <= 3600, so
        // the result is empty; now 4601 passes. Both times are epochTime values, in the same units
        // as the interval.
        if (currentTime - lastRefreshTime.epochTime <= messagingServiceConfiguration.customerMessageMinRefreshInterval) {
            DeveloperLogger.d(
                tag,
                "${messagingServiceConfiguration.customerMessageMinRefreshInterval}"
            )
            return Result.Success(emptyList())
        }
        DeveloperLogger.d(tag, "")

        // The newest stored server message's id goes into the request, or null when none is
        // stored.
        val latestMessage = when (val it = repository.getLatestServerMessage()) {
            is Result.Failure -> return Result.Failure(MessagingServiceError.DBError(it.reason))
            is Result.Success -> it.value
        }
        // On network failure the refresh time is not written, so the next call may try the server
        // again at once.
        val response =
            when (val response = makeMessagingServiceCall { messageManager ->
                messageManager.getCustomerMessages(
                    GetMessagesRequest(locale, runtimeInformation.softwareNumber, latestMessage?.messageId)
                )
            }) {
                is Result.Failure -> return Result.Failure(
                    MessagingServiceError.SecureNetworkingError(
                        response.reason
                    )
                )

                is Result.Success -> response.value
            }
        // The refresh time is stored before conversion and persistence. A later database failure
        // or an empty response still starts a new throttle interval. This same value is also used
        // as each entity's receivedAt.
        val refreshTime = timeProvider.currentTime
        settingsService.setKeyValueWithNoFilter(
            InternalKey.MESSAGING_SERVICE_LAST_REFRESH_TIME_KEY.rawKey,
            refreshTime
        )

        // Messages that fail conversion come back as null and are dropped here. The returned list
        // can therefore be shorter than the server response.
        val messageEntities = response.mapNotNull { it.toCustomerMessageEntity(refreshTime) }
        if (messageEntities.isEmpty()) {
            DeveloperLogger.d(tag, "")
            return Result.Success(emptyList())
        }
        val persistedMessages = when (val it = repository.addMessages(messageEntities)) {
            is Result.Failure -> return Result.Failure(MessagingServiceError.DBError(it.reason))
            is Result.Success -> it.value
        }
        // A row id of -1 is taken as a message that was not newly written. Example: three entities
        // with ids [5, -1, 7] give a count of 2, not 3. The messages are then re-read from the
        // store by id, so stored rows are returned instead of the fresh server copies.
        return if (persistedMessages.count { it != -1L } == messageEntities.size) {
            Result.Success(messageEntities.map { it.toCustomerMessage() })
        } else {
            Result.Success(
                when (
                    val it =
                        repository.getMessagesByMessageIds(messageEntities.map { it.messageId })
                ) {
                    is Result.Failure -> return Result.Failure(MessagingServiceError.DBError(it.reason))
                    is Result.Success -> it.value
                }.map { it.toCustomerMessage() }
            )
        }
    }

    /**
     * Runs the given operation with the manager when one is set. A null manager yields a
     * NotConfigured failure without calling the operation.
     */
    private suspend fun <T> makeMessagingServiceCall(
        operations: suspend (ICustomerMessageManager) -> Result<T, SecureNetworkingResult.Error>
    ): Result<T, SecureNetworkingResult.Error> {
        return customerMessageManager?.let { operations(it) }
            ?: Result.Failure(SecureNetworkingResult.Error.NotConfigured)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun logEvent(
        id: String,
        event: CustomerMessageEvent
    ): MessagingServiceError? {
        eventLogger.logEvent(
            EventLog(
                "",
                "",
                mapOf("" to id, "" to event.value)
            )
        )
        return null
    }

    /**
     * A message id not found in the store is logged as a warning and treated as success. No event
     * is logged for it.
     */
    override suspend fun completeMessage(messageId: String): MessagingServiceError? {
        val persistedMessageEntity = when (val it = repository.getMessageByMessageId(messageId)) {
            is Result.Failure -> return MessagingServiceError.DBError(it.reason)
            is Result.Success -> it.value
        }
        if (persistedMessageEntity == null) {
            DeveloperLogger.w(
                TAG,
                "$messageId"
            )
            return null
        }
        // The completion time is set on the fetched entity in place and then persisted. The
        // DONE_CLICKED event is logged only if the update succeeds.
        persistedMessageEntity.updateCompletedAt(timeProvider.currentTime)
        when (val it = repository.updateMessage(persistedMessageEntity)) {
            is Result.Failure -> return MessagingServiceError.DBError(it.reason)
            is Result.Success -> it.value
        }
        return logEvent(
            persistedMessageEntity.messageId,
            CustomerMessageEvent.DONE_CLICKED
        )
    }

    /**
     * The local soft delete comes first. If the later server call fails, the local deleted flag
     * stays set and MESSAGE_DELETED is not logged.
     */
    override suspend fun deleteMessage(messageId: String): MessagingServiceError? {
        when (
            val it = repository.setIsDeletedByMessageId(messageId)
            ) {
            is Result.Failure -> return MessagingServiceError.DBError(it.reason)
            is Result.Success -> it.value
        }
        when (
            val it = makeMessagingServiceCall { messageManager ->
                messageManager.deleteMessage(DeleteMessageRequest(messageId))
            }
            ) {
            is Result.Failure -> return MessagingServiceError.SecureNetworkingError(it.reason)
            is Result.Success -> it.value
        }
        logEvent(messageId, CustomerMessageEvent.MESSAGE_DELETED)
        return null
    }

    /**
     * olderThan is passed unchanged to the repository; its units are whatever
     * deleteMessageOlderThan compares against.
     */
    override suspend fun deleteMessages(olderThan: Long): MessagingServiceError? {
        when (
            val it = repository.deleteMessageOlderThan(olderThan)
            ) {
            is Result.Failure -> return MessagingServiceError.DBError(it.reason)
            is Result.Success -> it.value
        }
        return null
    }

    /**
     * A missing message gives Success(null), not a failure.
     */
    override suspend fun getLocalCustomerMessage(messageId: String): Result<CustomerMessage?, MessagingServiceError> {
        return when (val it = repository.getMessageByMessageId(messageId)) {
            is Result.Failure -> Result.Failure(MessagingServiceError.DBError(it.reason))
            is Result.Success -> Result.Success(it.value?.toCustomerMessage())
        }
    }

    override suspend fun getLocalCustomerMessages(
        query: CustomerMessageQuery
    ): Result<List<CustomerMessage>, MessagingServiceError> {
        return when (val it = repository.getMessages(query)) {
            is Result.Failure -> Result.Failure(MessagingServiceError.DBError(it.reason))
            is Result.Success -> Result.Success(it.value.map { it.toCustomerMessage() })
        }
    }

    /**
     * Counts by loading the full query result and taking its size.
     */
    override suspend fun getLocalCustomerMessagesCount(
        query: CustomerMessageQuery
    ): Result<Int, MessagingServiceError> {
        return when (val it = repository.getMessages(query)) {
            is Result.Failure -> Result.Failure(MessagingServiceError.DBError(it.reason))
            is Result.Success -> Result.Success(it.value.size)
        }
    }

    /**
     * Passes the repository's flow through unchanged, so updates follow the repository's
     * emissions.
     */
    override fun getUnreadMessagesCountPublisher(): Flow<Int> =
        repository.getUnreadMessagesCount()

    /**
     * A null snoozeCount counts as 0. With a maximum of 3, counts 0, 1 and 2 are allowed and 3 is
     * not.
     */
    override fun isSnoozeAllowed(message: CustomerMessage): Boolean =
        ((message.snoozeCount ?: 0)
            < messagingServiceConfiguration.customerMessageMaxSnoozeCount)

    override suspend fun postMessageEvent(
        id: String,
        event: CustomerMessageEvent
    ): MessagingServiceError? {
        // These five events are rejected because the service logs them itself from its own
        // actions. Any other event goes straight to logEvent.
        when (event) {
            CustomerMessageEvent.MESSAGE_DISPLAYED,
            CustomerMessageEvent.DONE_CLICKED,
            CustomerMessageEvent.SNOOZE_CLICKED,
            CustomerMessageEvent.MARKED_READ,
            CustomerMessageEvent.MESSAGE_DELETED -> {
                return MessagingServiceError.InvalidCustomerMessageEventError
            }

            else -> return logEvent(id, event)
        }
    }

    /**
     * Only the first display is recorded. A message with displayedAt already set returns null
     * without a store update or event.
     */
    override suspend fun setMessageDisplayed(messageId: String): MessagingServiceError? {
        val persistedMessageEntity = when (val it = repository.getMessageByMessageId(messageId)) {
            is Result.Failure -> return MessagingServiceError.DBError(it.reason)
            is Result.Success -> it.value
        } ?: run {
            DeveloperLogger.w(
                TAG,
                "$messageId"
            )
            return null
        }

        if (persistedMessageEntity.displayedAt != null) {
            return null
        }

        persistedMessageEntity.updateDisplayedAt(timeProvider.currentTime)
        // The result of this update is not inspected, so the event below is logged whatever the
        // update returns.
        repository.updateMessage(persistedMessageEntity)
        return logEvent(
            persistedMessageEntity.messageId,
            CustomerMessageEvent.MESSAGE_DISPLAYED
        )
    }

    /**
     * The local update runs only when the message exists, but the server update below runs in
     * either case.
     */
    override suspend fun setMessageRead(
        messageId: String,
        isRead: Boolean
    ): MessagingServiceError? {
        with(repository) {
            val persistedMessageEntity = when (val it = getMessageByMessageId(messageId)) {
                is Result.Failure -> return MessagingServiceError.DBError(it.reason)
                is Result.Success -> it.value
            }
            if (persistedMessageEntity != null) {
                // Marking read sets both readAt and displayedAt to now. Marking unread clears both
                // to null.
                val copyMessageEntity =
                    persistedMessageEntity.copy(
                        isRead = isRead,
                        readAt = if (isRead) timeProvider.currentTime else null,
                        displayedAt = if (isRead) timeProvider.currentTime else null
                    )
                when (val it = updateMessage(copyMessageEntity)) {
                    is Result.Failure -> return MessagingServiceError.DBError(it.reason)
                    is Result.Success -> it.value
                }
                // MARKED_READ is logged only when isRead is true; unmarking logs nothing.
                if (isRead) {
                    logEvent(persistedMessageEntity.messageId, CustomerMessageEvent.MARKED_READ)
                }
            }
        }
        // A server failure here is returned after the local change has already been persisted.
        when (val it = makeMessagingServiceCall { messageManager ->
            messageManager.updateMessage(UpdateMessageRequest(messageId, isRead))
        }) {
            is Result.Failure -> return MessagingServiceError.SecureNetworkingError(it.reason)
            is Result.Success -> it.value
        }

        return null
    }

    /**
     * A message id not found in the store is logged as a warning and treated as success, like in
     * completeMessage.
     */
    override suspend fun snoozeMessage(messageId: String): MessagingServiceError? {
        val persistedMessageEntity = when (val it = repository.getMessageByMessageId(messageId)) {
            is Result.Failure -> return MessagingServiceError.DBError(it.reason)
            is Result.Success -> it.value
        }
        if (persistedMessageEntity == null) {
            DeveloperLogger.w(
                TAG,
                "$messageId"
            )
            return null
        }
        // The new snooze end is the current time plus customerMessageSnoozeTime, added with the
        // imported plus operator on CalculatedTime. This method does not itself check
        // isSnoozeAllowed.
        persistedMessageEntity.updateSnoozeUntil(
            timeProvider.currentTime +
                messagingServiceConfiguration.customerMessageSnoozeTime
        )
        when (val it = repository.updateMessage(persistedMessageEntity)) {
            is Result.Failure -> return MessagingServiceError.DBError(it.reason)
            is Result.Success -> it.value
        }
        return logEvent(
            persistedMessageEntity.messageId,
            CustomerMessageEvent.SNOOZE_CLICKED
        )
    }

    /**
     * Any successful server value is discarded and reported as Unit; a failure is wrapped as
     * SecureNetworkingError.
     */
    override suspend fun updateCEPNotificationSettings(isEnabled: Boolean):
        Result<Unit, MessagingServiceError.SecureNetworkingError> =
        when (val it = makeMessagingServiceCall { messageManager ->
            messageManager.updateCEPNotificationSettings(isEnabled)
        }) {
            is Result.Failure -> Result.Failure(MessagingServiceError.SecureNetworkingError(it.reason))
            is Result.Success -> Result.Success(Unit)
        }

    @Suppress("DeprecationMessageMustContainReplacementInfo")
    @Deprecated(
        "Explicitly use named parameters @sample " +
            "updateFirebaseToken(" +
            "deviceId = \"device-id-4823\", " +
            "token = \"token-id-5549\", " +
            "projectId: \"project-id-8649\"), " +
            "because their order will switch for SDK 9.0"
    )
    /**
     * Passes the service's isFollow flag along with the caller's values. The server call is the
     * only step, and there is no local state or event logging.
     */
    override suspend fun updateFirebaseToken(
        deviceId: String,
        token: String,
        projectId: String
    ): MessagingServiceError? {
        when (
            val result = makeMessagingServiceCall { messageManager ->
                messageManager.updateFirebaseToken(deviceId, token, projectId, isFollow)
            }
        ) {
            is Result.Failure -> {
                return MessagingServiceError.SecureNetworkingError(result.reason)
            }

            is Result.Success -> return null
        }
    }

    companion object {
        const val MESSAGE_ID = ""
        const val TAG = ""
        const val EVENT_TYPE = ""
        const val ACTIVITY_TYPE = ""
        const val ACTIVITY_SUB_TYPE = ""

        /**
         * Arguments are positional, so their order must match CustomerMessage's constructor
         * parameters.
         */
        fun CustomerMessageEntity.toCustomerMessage() = CustomerMessage(
            messageId,
            campaignId,
            locale,
            isRead,
            isDeleted,
            title,
            buttonText,
            buttonUrl,
            imageUrl,
            messageText,
            displayedAt,
            snoozeCount,
            snoozeUntil,
            deliveryTime,
            category,
            receivedAt,
            completedAt
        )

        /**
         * Builds a fresh entity from a server message. Local state fields such as displayedAt,
         * snoozeCount, snoozeUntil, completedAt and readAt start as null. deliveryTime is parsed
         * from the message's text with dateFromSystemTime.
         */
        fun Message.toCustomerMessageEntity(receivedAt: CalculatedTime): CustomerMessageEntity? =
            try {
                CustomerMessageEntity(
                    messageId = messageId,
                    campaignId = "$campaignId",
                    locale = campaign.content.locale,
                    isRead = isRead,
                    isDeleted = isDeleted,
                    title = campaign.content.title,
                    buttonText = campaign.content.buttonText,
                    buttonUrl = campaign.content.buttonUrl,
                    imageUrl = campaign.content.imageUrl,
                    messageText = campaign.content.messageText,
                    displayedAt = null,
                    snoozeCount = null,
                    snoozeUntil = null,
                    deliveryTime = CalculatedTime(deliveryTime.dateFromSystemTime().time, true),
                    category = campaign.category,
                    completedAt = null,
                    readAt = null,
                    receivedAt = receivedAt
                )
            } catch (ex: DateTimeParseException) {
                // A DateTimeParseException from the deliveryTime parse, or a NullPointerException
                // while building the entity, is logged. The message is then turned into null, so
                // mapNotNull in retrieval drops it.
                DeveloperLogger.e(TAG, ex.stackTraceToString())
                null
            } catch (ex: NullPointerException) {
                DeveloperLogger.e(TAG, ex.stackTraceToString())
                null
            }
    }
}
