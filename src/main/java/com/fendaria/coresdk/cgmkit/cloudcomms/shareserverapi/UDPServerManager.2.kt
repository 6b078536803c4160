/*
 * Offers suspend calls for customer messages, insights, push-token registration, follow
 * monitoring, follower management, alert acknowledgement, pen recall and data restoration, each
 * returning a Result, a FollowServiceError or a Boolean. Some methods hand their arguments
 * straight to consentManager, which is built once at construction from configurations,
 * loginManager, requestSecureTransitManager, abstractCryptoHandler, blockingNetworkingService and
 * developerLogger. The rest read a resource URI from configurations (messagingServiceConfig,
 * insightsServiceConfig or followServiceConfig), sometimes append an id or path segment, and pass
 * it with a body or argument to performGet, performPost, performPut, performDelete or
 * performPutNonBlocking. None of these methods writes a field, so this code puts no order on their
 * calls.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi

import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.DataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.IDataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.FollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.IFollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.GFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.IInsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.InsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.PlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.CustomerMessageManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.ICustomerMessageManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.IPenManager
import com.fendaria.coresdk.cgmkit.pendataservice.PenManager
import java.util.UUID
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.Endpoint
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.FollowerContactStateDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.FollowerInformationDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.LastEventsPostedDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerContactState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.DeleteFollowerRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerContactInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.GetLastEventsPostedRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ReadContactByNameRequest
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.DeleteMessageRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.GetMessagesRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.DeviceInfo
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.SeedTable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsightRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.FollowerNotificationTypeDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer.SubscriptionInformationDeserializer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.enums.FollowerNotificationType
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.DeviceMonitoringRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInvitation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PauseMonitoringForFollowerRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PostEvents
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionInformation
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDeviceSettingsRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenRequest
import com.fendaria.coresdk.cgmkit.shareservice.extensions.serializedName
import com.fendaria.coresdk.cgmkit.utils.NullableUintJson
import com.fendaria.sdkutils.reflect.ConstantKeyE
import com.fendaria.sdkutils.reflect.BlockReader
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.ConstantKeyD
import com.fendaria.sdkutils.reflect.IntSourceE
import com.fendaria.sdkutils.reflect.ConstantKeyC
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.CharCursor
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EstimatedGlucoseValuesResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EventDataResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.GlucoseSpike
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowSubscriptionInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowUserReadInvitationInfo
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerNotification
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ReadEventsResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionLastSyncTimestamps
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerInformation
import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.Message
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.UpdateMessageRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDoseResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEventResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettingsResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.RecallResponse
import com.google.gson.Gson
import java.net.URLEncoder
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ResumeMonitoringForFollowerRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerPermissionsRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateRuntimeInfoRequest
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.ArchiveScanner
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher

// Members of another version of UDPServerManager, moved out of UDPServerManager.kt, which keeps this version's
// (each interface call forwarded to its manager: penManager, customerMessageManager, insightsManager, gfcManager,
// followManager, dataRestorationManager). These name classes and members that no file of this version holds
// (ConsentManager, configurations, loginManager, abstractCryptoHandler, blockingNetworkingService,
// performGet/performPost/performPut/performDelete/performPutNonBlocking, Firebase, listOfEvents,
// pausePlayContinuousGlucoseMonitoring, FollowManager.getFollowerByContact).
class UDPServerManager {
    // region from UDPServerManager.kt (another version's members)
    private val consentManager =
        ConsentManager(configurations,
            loginManager,
            requestSecureTransitManager,
            abstractCryptoHandler,
            blockingNetworkingService,
            developerLogger)

    /**
     * Builds no URI here; consentManager does the work and its FollowServiceError is returned
     * unchanged.
     */
    override suspend fun requestEmailVerificationCode(emailAddress: String): FollowServiceError {
        return consentManager.requestEmailVerificationCode(emailAddress)
    }

    /**
     * The DeviceInfo goes to consentManager as is, and its Result, including any
     * SecureNetworkingResult.Error, is returned without mapping.
     */
    override suspend fun checkPenRecallStatus(deviceInfo: DeviceInfo): Result<RecallResponse, SecureNetworkingResult.Error> {
        return consentManager.checkPenRecallStatus(deviceInfo)
    }

    /**
     * Reads the "Messages" entry, the same key updateMessage uses, so reading and updating target
     * one resource and differ only in GET versus POST.
     */
    override suspend fun getCustomerMessages(request: GetMessagesRequest): Result<List<Message>, SecureNetworkingResult.Error> {
        val resourceUri = configurations.messagingServiceConfig.get(
            "Messages"
        )

        // Only request.isRead is handed to performGet, not the request object itself.
        return performGet(resourceUri, request.isRead)

    }

    override suspend fun updateMessage(updateMessageRequest: UpdateMessageRequest): Result<Message, SecureNetworkingResult.Error> {
        val resourceUri = configurations.messagingServiceConfig.get(
            "Messages"
        )
        // The whole UpdateMessageRequest is the POST body, and the Result is typed to a single
        // Message.
        return performPost(resourceUri, updateMessageRequest)
    }

    /**
     * Deletion uses a separate "MessagesDelete" entry and travels as a POST carrying the
     * DeleteMessageRequest, not as a DELETE.
     */
    override suspend fun deleteMessage(deleteMessageRequest: DeleteMessageRequest): Result<Message, SecureNetworkingResult.Error> {
        val resourceUri = configurations.messagingServiceConfig.get(
            "MessagesDelete"
        )
        return performPost(resourceUri, deleteMessageRequest)
    }

    /**
     * Reads the lowPattern property directly rather than through a keyed get, then posts the
     * LowPatternRequest to it.
     */
    override suspend fun getLowPatternInsight(request: LowPatternRequest): Result<LowPatternInsight, SecureNetworkingResult.Error> {
        val resourceUri = configurations.insightsServiceConfig.lowPattern
        return performPost(resourceUri, request)
    }

    override suspend fun updateFirebaseToken(
        deviceId: String, token: String, projectId: String, isFollow: Boolean
    ): Result<String, SecureNetworkingResult.Error> {
        // The environment value is a base that gets the environment name appended below.
        val firebaseUri = configurations.insightsServiceConfig.environment
        // isFollow picks the suffix: true gives "Production", false gives "Development".
        val environmentString = if (isFollow) "Production" else "Development"

        // Plain concatenation with no separator; an environment value of "base/" with isFollow
        // true gives "base/Production", so any separator must already end the configured base.
        val finalUri = "$firebaseUri$environmentString"
        // Firebase takes token first, then deviceId, then projectId, which differs from this
        // method's parameter order.
        return performPost(finalUri, Firebase(token, deviceId, projectId))
    }

    override suspend fun updateCEPNotificationSettings(isEnabled: Boolean): Result<String, SecureNetworkingResult.Error> {
        val enablePushNotifications = configurations.insightsServiceConfig.enablePushNotifications
        // The flag goes to GET as the literal string "true" or "false", not as a Boolean.
        return performGet(enablePushNotifications, if (isEnabled) "true" else "false")
    }

    /**
     * The raw serial number string is the POST body to the "SilentRegistration" entry.
     */
    suspend fun register(deviceSerialNumber: String): Result<String, SecureNetworkingResult.Error> {
        val register = configurations.followServiceConfig.get(
            "SilentRegistration"
        )
        return performPost(register, deviceSerialNumber)
    }

    suspend fun startMonitoring(transmitterId: String?): Result<String, SecureNetworkingResult.Error> {
        val startFollow = configurations.followServiceConfig.get(
            "StartFollow"
        )
        // transmitterId is nullable and reaches performPost unchecked.
        return performPost(startFollow, transmitterId)
    }

    suspend fun stopMonitoring(): Result<String, SecureNetworkingResult.Error> {
        val stopFollow = configurations.followServiceConfig.get(
            "StopFollow"
        )
        // null is sent as the body; the "StopFollow" URI alone names the action.
        return performPost(stopFollow, null)
    }

    suspend fun resumeMonitoringFor(subscriptionId: UUID): Result<String, SecureNetworkingResult.Error> {
        // Unlike the other follow calls, this routes through pausePlayContinuousGlucoseMonitoring
        // with the "ResumeFollow" URI and the subscription id instead of calling a perform method
        // directly.
        val patternResume = configurations.followServiceConfig.get("ResumeFollow")
        return pausePlayContinuousGlucoseMonitoring(patternResume, subscriptionId)
    }

    suspend fun updateRuntimeInformation(runtimeInformation: RuntimeInformation): Result<String, SecureNetworkingResult.Error> {
        val runtimeInformationUri = configurations.followServiceConfig.get(
            "RuntimeInformation"
        )
        // The RuntimeInformation object is posted as the body.
        return performPost(runtimeInformationUri, runtimeInformation)
    }

    suspend fun updateFollowerPermissions(
        permissions: Int, subscriptionId: UUID
    ): Result<String, SecureNetworkingResult.Error> {
        // The UUID is concatenated with no separator, so a "FollowerPermission" value of "perm/"
        // yields "perm/<uuid>"; the permissions Int becomes the PUT body.
        val url = configurations.followServiceConfig.get("FollowerPermission") + subscriptionId
        return performPut(url, permissions)
    }

    suspend fun postEvents(postEvent: PostEvents): Result<String, SecureNetworkingResult.Error> {
        val uri = configurations.followServiceConfig.get("PostEvents")
        // getPostEventsJsonObject decides the wire shape, so the body is that JsonObject rather
        // than a default serialization of PostEvents.
        val eventsJson: JsonObject = getPostEventsJsonObject(postEvent)
        return performPost(uri, eventsJson)
    }

    suspend fun getLastEventsPosted(eventTypes: Set<String>): Result<Map<String, String>, SecureNetworkingResult.Error> {
        // listOfEvents collapses the set into one string used as a path segment.
        val listOfEventsString = listOfEvents(eventTypes)
        // Shares the "PostEvents" key with postEvents and adds "/" plus the list string; a base
        // "ev" gives "ev/<list>", and the slash is added even when the string is empty.
        val uri = configurations.followServiceConfig.get(
            "PostEvents"
        ) + "/$listOfEventsString"
        return performGet(uri, null)
    }

    suspend fun deleteFollower(contactId: UUID): Result<String, SecureNetworkingResult.Error> {
        // contactId is appended with no separator to "FollowerV2", and this is the only call here
        // that uses performDelete.
        val url = configurations.followServiceConfig.get("FollowerV2") + contactId
        return performDelete(url)
    }

    suspend fun getFollowersAndStates(): Result<List<FollowerInformation>, SecureNetworkingResult.Error> {
        // Plain GET with a null argument; the result is typed as a list of FollowerInformation.
        val url = configurations.followServiceConfig.get("FollowersAndStates")
        return performGet(url, null)
    }

    suspend fun updateFollower(updateFollowerInformation: UpdateFollowerInformation): Result<String, SecureNetworkingResult.Error> {
        val uri = configurations.followServiceConfig.get(
            "Followers"
        )
        // The update object is the PUT body to "Followers", with no id in the URI.
        return performPut(uri, updateFollowerInformation)
    }

    suspend fun getFollowerByContact(contactName: String): Result<FollowerContactInformation, SecureNetworkingResult.Error> {
        // Only member here that delegates to followManager; the contact name passes unchanged.
        return followManager.getFollowerByContact(contactName)
    }

    override suspend fun updateSpikeNotificationSettings(
        inAppNotificationsEnabled: Boolean, osNotificationsEnabled: Boolean
    ): Result<String, SecureNetworkingResult.Error> {
        // Both flags go to consentManager in the same order they arrive.
        return consentManager.updateSpikeNotificationSettings(
            inAppNotificationsEnabled, osNotificationsEnabled
        )
    }

    override suspend fun acknowledgeAlert(subscriptionId: String, notificationId: String): FollowServiceError {
        // Uses getNonBlocking for the lookup and appends subscriptionId with no separator, pairing
        // with performPutNonBlocking below and returning a FollowServiceError instead of a Result.
        val url =
            configurations.followServiceConfig.getNonBlocking("FollowerAlertAck") + subscriptionId

        // The body is a JSON object with one property, so notificationId "n1" sends {"id":"n1"}.
        val input = JsonObject().apply {
            addProperty("id", notificationId)
        }

        return performPutNonBlocking(url, input)
    }

    override suspend fun acknowledgeAllAlerts(): FollowServiceError {
        // The "AllSharedPersonAlertAck" URI carries no id, since every alert is acknowledged at
        // once.
        val url =
            configurations.followServiceConfig.getNonBlocking("AllSharedPersonAlertAck")

        // An empty JsonObject is still sent as the PUT body.
        val input = JsonObject()

        return performPutNonBlocking(url, input)
    }

    override suspend fun cancelSubscription(subscriptionId: String): FollowServiceError {
        // The subscription id stays a String here, unlike the UUID parameters of the follow calls
        // above, and goes to consentManager unchanged.
        return consentManager.cancelSubscription(subscriptionId)
    }

    override suspend fun postGFCStatus(isGeofenceCheckRequired: Boolean): Boolean {
        // Callers get only consentManager's Boolean, with no SecureNetworkingResult.Error detail.
        return consentManager.postGFCStatus(isGeofenceCheckRequired)
    }

    override suspend fun getEvents(
        startDate: String,
        endDate: String
    ): Result<EventDataResponse?, SecureNetworkingResult.Error> {
        // The date strings are forwarded unparsed; the success value is nullable, so a successful
        // Result can hold null.
        return consentManager.getEvents(startDate, endDate)
    }

    override suspend fun getEstimatedGlucoseValues(
        startDate: String,
        endDate: String
    ): Result<EstimatedGlucoseValuesResponse?, SecureNetworkingResult.Error> {
        // Same shape as getEvents: unparsed date strings in, and a nullable
        // EstimatedGlucoseValuesResponse on success.
        return consentManager.getEstimatedGlucoseValues(startDate, endDate)
    }

    // endregion
}

