/*
 * Wraps the follow-service server API for one account. Each public method builds a request model
 * or an empty JSON object and sends it through the secure transit manager to a fixed endpoint. All
 * traffic goes through getNetworkResults, which parses the raw response bytes into a JSON element,
 * unwraps the share response container for the constructor's account ID, and deserializes the
 * inner content into the caller's expected type. Commands that need nothing back reduce the
 * outcome to a nullable FollowServiceError, while reads return a Result, and two reads also reject
 * a missing value through requireValue. The class holds no mutable state between calls.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.followservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.SubscriptionState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.AcceptRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.AcknowledgeSingleAlertRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.CancelSubscriptionRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowSubscriptionInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowUserReadInvitationInfo
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerNotification
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.InitializeUserRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ManuallyImportSubscriptionsRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ReadEventsRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ReadEventsResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ReadInvitationInfoRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.RequestEmailVerificationCodeRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionLastSyncTimestamps
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateAlertSettingsRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateDisplayNameRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerSharerRelationshipRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateLanguageRequest
import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.coresdk.cgmkit.utils.NullableUintJson
import com.fendaria.coresdk.cgmkit.utils.SubscriptionStateSerializerDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

/**
 * The accountId is fixed at construction and is passed to the container-unwrapping step on every
 * call, so one instance serves a single account.
 */
class FollowManager(
    private val accountId: UUID,
    private val requestSecureTransitManager: RequestSecureTransitManager,
    private val developerLogger: IDeveloperLogger
) : IFollowManager {
    /**
     * Tag for this class's own debug and warning logs; the raw-response logs inside
     * getNetworkResults use the transit manager's logger and tags instead.
     */
    private val tag = "FollowManager"

    /**
     * Utility method that posts the request, extracts the data out of the content container
     * and then attempts to deserialize it as a generic fixed type
     * with some simple flow handling.
     */
    private suspend inline fun <reified T> getNetworkResults(
        requestObj: Any?,
        endpoint: Endpoint,
        currentAccountId: UUID
    ): Result<T?, SecureNetworkingResult.Error> {
        // Logs the endpoint and the request serialized with the plain Gson; a null request is
        // logged as null here, although an empty JSON object is what gets sent below.
        developerLogger.d(
            tag,
            "endpoint: $endpoint, post payload: ${JsonHelper.getGsonWithNoAdapters().toJson(requestObj)}"
        )
        // Parses the raw response body into a JSON element; parse errors yield Success(null)
        val content: Result<JsonElement?, SecureNetworkingResult.Error> =
            when (val networkResult = requestSecureTransitManager.getSecureNetworkingResult(endpoint, requestObj ?: JsonObject())) {
                is SecureNetworkingResult.SecureResponse ->
                    try {
                        // decodeToString reads the bytes as UTF-8; null responseData leaves
                        // responseString null, which the next step folds together with an empty
                        // string.
                        val responseString = networkResult.responseData?.decodeToString()
                        requestSecureTransitManager.developerLogger.d(
                            "RequestSecureTransitManager",
                            "getAndCheckUDPServerResult: $responseString"
                        )
                        // an empty body is treated like a missing one
                        val jsonString = if (responseString.isNullOrEmpty()) null else responseString
                        // Gson returns null for a null input string, so a missing or empty body
                        // becomes Success(null) rather than a failure; only a transport-level
                        // Error becomes a Failure.
                        Result.Success(
                            JsonHelper.getGsonWithNoAdapters().fromJson(jsonString, JsonElement::class.java)
                        )
                    } catch (e: Exception) {
                        // Any decoding or JSON syntax exception is logged with its stack trace and
                        // swallowed, so the caller cannot tell a malformed reply from an empty
                        // one.
                        requestSecureTransitManager.developerLogger.w(
                            requestSecureTransitManager.TAG,
                            "Returning Success(Null) due to Exception:${e.stackTraceToString()}"
                        )
                        Result.Success(null)
                    }
                is SecureNetworkingResult.Error -> Result.Failure(networkResult)
            }
        // Only a successful parse goes on to unwrapping; a Failure is rebuilt with the same reason
        // because the success type changes from JsonElement? to T?.
        return when (content) {
            is Result.Success -> {
                // The account ID and the parsed element, which may itself be null, go to the
                // container step; the string it returns is the payload to deserialize.
                val stringContent = getStringContentFromShareResponseContainer(currentAccountId, content.value)
                // A null payload skips deserialization. For example, an empty body gives
                // jsonString null and content Success(null), and if the container step then yields
                // null, this returns Success(null).
                if (stringContent == null) return Result.Success(null)
                val typedContent =
                    try {
                        developerLogger.d(tag, "getNetworkResults:${stringContent}")
                        // A fresh Gson is derived on each call, with converters for UInt and
                        // SubscriptionState. T::class.java needs the inline reified T; it keeps an
                        // array's element type but drops a generic class's type arguments, so the
                        // array return types below deserialize into their element models.
                        JsonHelper.getGsonWithNoAdapters()
                            .newBuilder()
                            .registerTypeAdapter(UInt::class.java, NullableUintJson())
                            .registerTypeAdapter(
                                SubscriptionState::class.java,
                                SubscriptionStateSerializerDeserializer()
                            )
                            .create()
                            .fromJson(stringContent, T::class.java)
                    } catch (e: Exception) {
                        // Failure to map the payload onto T is handled like a bad body: logged,
                        // then reported as a null value instead of a Failure.
                        developerLogger.w(
                            tag,
                            "Returning Success(Null) due to Exception:${e.stackTraceToString()}"
                        )
                        null
                    }

                // Success therefore carries null whenever the body was empty or unreadable, could
                // not be unwrapped, or did not fit T; only transport errors reach the Failure
                // branch.
                Result.Success(typedContent)
            }
            is Result.Failure -> Result.Failure(content.reason)
        }
    }

    /**
     * Accepts an invitation and returns the string content of the server response,
     * or the networking error if the API call could not be completed.
     */
    override suspend fun acceptInvitation(
        invitationId: String,
        displayName: String?,
        relationship: FollowerRelationship?
    ): Result<String?, SecureNetworkingResult.Error> {
        // The relationship is sent by its id, and a null relationship leaves that field null.
        val requestObj = AcceptRequest(
            invitationId = invitationId,
            displayName = displayName,
            relationship = relationship?.id
        )
        // T is inferred as String from the return type; if the content is a JSON object rather
        // than a string, Gson throws, and getNetworkResults reports that as Success(null).
        return getNetworkResults(
            requestObj = requestObj,
            endpoint = Endpoint.InvitationAccept,
            currentAccountId = accountId
        )
    }

    /**
     * Acknowledges a single alert for a given subscription and alert.
     */
    override suspend fun acknowledgeAlert(
        subscriptionId: String,
        notificationId: String
    ): FollowServiceError? {
        val requestObj = AcknowledgeSingleAlertRequest(
            subscriptionId = subscriptionId,
            notificationId = notificationId
        )
        // Unit only fills the type slot; the deserialized value is discarded, and only a failure
        // matters.
        val result =
            getNetworkResults<Unit>(
                requestObj = requestObj,
                endpoint = Endpoint.AcknowledgeAlerts,
                currentAccountId = accountId
            )
        // A failure reason, when present, is wrapped as NetworkingError; any Success, even with a
        // null or unparseable body, returns null, meaning no error.
        return result.failure?.let {
            FollowServiceError.NetworkingError(it)
        }
    }

    /**
     * Acknowledges all pending outstanding alerts.
     */
    override suspend fun acknowledgeAllAlerts(): FollowServiceError? {
        // No payload is needed, so an empty JSON object is passed explicitly.
        val requestObj = JsonObject()
        val result = getNetworkResults<Unit>(
            requestObj = requestObj,
            endpoint = Endpoint.AcknowledgeAllAlerts,
            currentAccountId = accountId
        )
        return result.failure?.let {
            FollowServiceError.NetworkingError(it)
        }
    }

    /**
     * Automatically imports the subscriptions available to the account.
     */
    override suspend fun autoImportSubscriptions():
        Result<Array<FollowSubscriptionInformation>?, SecureNetworkingResult.Error> {
        val requestObj = JsonObject()
        // The value stays nullable: an empty or unreadable reply comes back as Success(null),
        // unlike in listExpandedSubscriptions, which turns that case into an error.
        return getNetworkResults(
            requestObj = requestObj,
            endpoint = Endpoint.AutoImportSubscriptions,
            currentAccountId = accountId
        )
    }

    /**
     * Cancels the subscription with the given ID.
     */
    override suspend fun cancelSubscription(subscriptionId: String): FollowServiceError? {
        val requestObj = CancelSubscriptionRequest(
            subscriptionId = subscriptionId
        )
        // Like the other commands, the response body is ignored once the transport succeeds.
        val result = getNetworkResults<Unit>(
            requestObj = requestObj,
            endpoint = Endpoint.CancelSubscription,
            currentAccountId = accountId
        )
        return result.failure?.let {
            FollowServiceError.NetworkingError(it)
        }
    }

    /**
     * Initializes the user and returns an error on failure, if any.
     */
    override suspend fun initializeUser(
        languageCode: String,
        countryCode: String,
        runtimeInfo: RuntimeInformation
    ): FollowServiceError? {
        // The runtime information travels in the same request as the language and country codes.
        val requestObj = InitializeUserRequest(
            languageCode = languageCode,
            countryCode = countryCode,
            runtimeInformation = runtimeInfo
        )
        val result = getNetworkResults<Unit>(
            requestObj = requestObj,
            endpoint = Endpoint.InitializeUser,
            currentAccountId = accountId
        )
        return result.failure?.let {
            FollowServiceError.NetworkingError(it)
        }
    }

    /**
     * Reads the expanded subscriptions of the account.
     */
    override suspend fun listExpandedSubscriptions():
        Result<Array<FollowSubscriptionInformation>, SecureNetworkingResult.Error> {
        val requestObj = JsonObject()
        // requireValue turns Success(null) into Failure(OtherError), so callers get either a
        // non-null array or an error; an empty JSON array still deserializes to a zero-length
        // array and passes.
        return getNetworkResults<Array<FollowSubscriptionInformation>>(
            requestObj = requestObj,
            endpoint = Endpoint.ReadExpandedSubscriptions,
            currentAccountId = accountId
        ).requireValue()
    }

    /**
     * Imports subscriptions using an email address and its verification code.
     */
    override suspend fun manuallyImportSubscriptions(
        emailAddress: String,
        verificationCode: String
    ): Result<Array<FollowSubscriptionInformation>?, SecureNetworkingResult.Error> {
        // The email address and verification code are passed by position, so their order must
        // match the request model's constructor.
        val requestObj = ManuallyImportSubscriptionsRequest(
            emailAddress,
            verificationCode
        )
        return getNetworkResults(
            requestObj = requestObj,
            endpoint = Endpoint.ManuallyImportSubscriptions,
            currentAccountId = accountId
        )
    }

    /**
     * Returns server response for an invitation with the given ID.
     */
    override suspend fun readInvitationInfo(
        invitationId: String
    ): Result<FollowUserReadInvitationInfo, SecureNetworkingResult.Error> {
        val requestObj = ReadInvitationInfoRequest(
            invitationId = invitationId
        )
        // The same requireValue step turns missing or unreadable invitation content into
        // Failure(OtherError) instead of a null value.
        return getNetworkResults<FollowUserReadInvitationInfo>(
            requestObj = requestObj,
            endpoint = Endpoint.ReadInvitationInfo,
            currentAccountId = accountId
        ).requireValue()
    }

    /**
     * Reads the real-time events of the given subscriptions since their last sync timestamps.
     */
    override suspend fun readSubscriptionEvents(
        subscriptionLastSyncTimestamps: List<SubscriptionLastSyncTimestamps>
    ): Result<Array<ReadEventsResponse>?, SecureNetworkingResult.Error> {
        // The timestamps list is sent as given, with one entry per subscription to read; the
        // response stays nullable and is not checked by requireValue.
        val requestObj = ReadEventsRequest(
            subscriptionLastSyncTimestamps = subscriptionLastSyncTimestamps
        )
        return getNetworkResults(
            requestObj = requestObj,
            endpoint = Endpoint.ReadRealtimeEvents,
            currentAccountId = accountId
        )
    }

    /**
     * Requests an email verification code.
     */
    override suspend fun requestEmailVerificationCode(emailAddress: String): FollowServiceError? {
        val requestObj = RequestEmailVerificationCodeRequest(
            emailAddress
        )
        // Only a transport failure is reported back; whether a code was actually sent is not read
        // from the reply.
        val result = getNetworkResults<Unit>(
            requestObj = requestObj,
            endpoint = Endpoint.RequestEmailVerificationCode,
            currentAccountId = accountId
        )
        return result.failure?.let {
            FollowServiceError.NetworkingError(it)
        }
    }

    /**
     * Update alert settings for the logged in account with respect to the target sharer ID.
     */
    override suspend fun updateAlertSettings(
        sharerId: String?,
        alertSetting: FollowerNotification
    ): FollowServiceError? {
        // The nullable sharerId is sent in the request's subscriptionId field, together with the
        // alert definition.
        val requestObj = UpdateAlertSettingsRequest(
            subscriptionId = sharerId,
            alertDef = alertSetting
        )
        val result = getNetworkResults<Unit>(
            requestObj = requestObj,
            endpoint = Endpoint.UpdateAlertSettings,
            currentAccountId = accountId
        )
        return result.failure?.let {
            FollowServiceError.NetworkingError(it)
        }
    }

    /**
     * Update given sharer display name.
     */
    override suspend fun updateDisplayName(sharerId: String, name: String): FollowServiceError? {
        // The sharer ID goes into subscriptionId and the new name into newValue.
        val requestObj = UpdateDisplayNameRequest(
            subscriptionId = sharerId,
            newValue = name
        )
        val result =
            getNetworkResults<Unit>(
                requestObj = requestObj,
                endpoint = Endpoint.UpdateDisplayName,
                currentAccountId = accountId
            )
        return result.failure?.let {
            FollowServiceError.NetworkingError(it)
        }
    }

    /**
     * Sends the language code alone; as with the other commands, anything short of a transport
     * error returns null.
     */
    override suspend fun updateLanguageCode(languageCode: String): FollowServiceError? {
        val requestObj = UpdateLanguageRequest(languageCode)
        val result =
            getNetworkResults<Unit>(
                requestObj = requestObj,
                endpoint = Endpoint.UpdateLanguageCode,
                currentAccountId = accountId
            )
        return result.failure?.let {
            FollowServiceError.NetworkingError(it)
        }
    }

    /**
     * Updates the follower's relationship with the given sharer.
     * The request is sent as an already serialized JSON string.
     */
    override suspend fun updateRelationship(
        sharerId: String,
        relationship: FollowerRelationship
    ): FollowServiceError? {
        // Unlike the other methods, the request is serialized to a JSON string first and that
        // string is passed as requestObj, so the debug log in getNetworkResults shows it as a
        // quoted JSON string literal.
        val requestObj = JsonHelper.getGsonWithNoAdapters().toJson(
            UpdateFollowerSharerRelationshipRequest(
                subscriptionId = sharerId,
                relationshipId = relationship.id
            )
        )!!
        val result =
            getNetworkResults<Unit>(
                requestObj = requestObj,
                endpoint = Endpoint.UpdateFollowerSharerRelationship,
                currentAccountId = accountId
            )
        return result.failure?.let {
            FollowServiceError.NetworkingError(it)
        }
    }

    /** A body that came back empty or unreadable where a value is promised is an error. */
    private fun <T> Result<T?, SecureNetworkingResult.Error>.requireValue(): Result<T, SecureNetworkingResult.Error> =
        when (this) {
            is Result.Success -> value?.let { Result.Success(it) } ?: Result.Failure(SecureNetworkingResult.Error.OtherError())
            is Result.Failure -> this
        }
}
