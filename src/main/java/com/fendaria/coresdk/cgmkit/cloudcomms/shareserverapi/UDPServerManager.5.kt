package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.IDataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EstimatedGlucoseValuesResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.models.EventDataResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.FollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.IFollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.IInsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.GlucoseSpike
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.LowPatternRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsight
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.models.SpikePatternInsightRequest
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowSubscriptionInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowUserReadInvitationInfo
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerContactInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInvitation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerNotification
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.PostEvents
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ReadEventsResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionLastSyncTimestamps
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerInformation
import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.ICustomerMessageManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.DeleteMessageRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.GetMessagesRequest
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.Message
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.UpdateMessageRequest
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.IPenManager
import com.fendaria.coresdk.cgmkit.pendataservice.models.DeviceInfo
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDeviceSettingsRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDoseResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenEventResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenRequest
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettingsResponse
import com.fendaria.coresdk.cgmkit.pendataservice.models.RecallResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.UUID

/**
 * Implements every service interface on one object. Pen, messaging, insight and most sharer-side
 * follow calls build a URI from configurations and go through the shared
 * performGet/performPost/performPut/performDelete helpers. Follower-side and consent calls are
 * forwarded to followManager or consentManager.
 */
class UDPServerManager(
    private var configurations: ShareConfigurations,
    private val loginManager: IUDPLoginManager,
    internal val requestSecureTransitManager: RequestSecureTransitManager,
    private val abstractCryptoHandler: AbstractCryptoHandler,
    private val blockingNetworkingService: BlockingNetworkingService,
    val developerLogger: IDeveloperLogger
) : IPenManager, ICustomerMessageManager, IInsightsManager, IGFCManager, IFollowManager,
    IPlatformConnectionsManager, IDataRestorationManager {


    companion object


    @JvmField
    val followManager =
        FollowManager(configurations,
            loginManager,
            requestSecureTransitManager,
            abstractCryptoHandler,
            blockingNetworkingService,
            developerLogger)

    private val consentManager =
        ConsentManager(configurations,
            loginManager,
            requestSecureTransitManager,
            abstractCryptoHandler,
            blockingNetworkingService,
            developerLogger)


    /**
     * Each pen call picks its endpoint by key from penServiceConfig: "DOSES", "EVENTS" or
     * "SETTINGS".
     */
    override suspend fun getPenDoses(penRequest: PenRequest): Result<PenDoseResponse, SecureNetworkingResult.Error> {
        return performPost(
            configurations.penServiceConfig.get("DOSES"), penRequest
        )
    }

    override suspend fun getPenEvents(penRequest: PenRequest): Result<PenEventResponse, SecureNetworkingResult.Error> {
        return performPost(
            configurations.penServiceConfig.get("EVENTS"), penRequest
        )
    }

    override suspend fun getPenSettings(penDeviceSettingsRequest: PenDeviceSettingsRequest): Result<PenSettingsResponse, SecureNetworkingResult.Error> {
        return performPost(
            configurations.penServiceConfig.get("SETTINGS"), penDeviceSettingsRequest
        )
    }

    override suspend fun requestEmailVerificationCode(emailAddress: String): FollowServiceError {
        return consentManager.requestEmailVerificationCode(emailAddress)
    }

    /**
     * Recall checks go through consentManager, unlike the other pen calls, which post directly
     * from here.
     */
    override suspend fun checkPenRecallStatus(deviceInfo: DeviceInfo): Result<RecallResponse, SecureNetworkingResult.Error> {
        return consentManager.checkPenRecallStatus(deviceInfo)
    }

    override suspend fun getCustomerMessages(request: GetMessagesRequest): Result<List<Message>, SecureNetworkingResult.Error> {
        val resourceUri = configurations.messagingServiceConfig.get(
            "Messages"
        )

        // Only the read state from the request is passed on to the GET.
        return performGet(resourceUri, request.isRead)

    }

    override suspend fun updateMessage(updateMessageRequest: UpdateMessageRequest): Result<Message, SecureNetworkingResult.Error> {
        val resourceUri = configurations.messagingServiceConfig.get(
            "Messages"
        )
        // Shares the "Messages" URI with getCustomerMessages. The update is a POST to it, not a
        // PUT.
        return performPost(resourceUri, updateMessageRequest)
    }

    override suspend fun deleteMessage(deleteMessageRequest: DeleteMessageRequest): Result<Message, SecureNetworkingResult.Error> {
        val resourceUri = configurations.messagingServiceConfig.get(
            "MessagesDelete"
        )
        // Deletion is a POST to its own "MessagesDelete" URI, not an HTTP DELETE.
        return performPost(resourceUri, deleteMessageRequest)
    }

    override suspend fun getSpikes(): Result<Array<GlucoseSpike>, SecureNetworkingResult.Error> {
        val resourceUri = configurations.insightsServiceConfig.spikes
        return performGet(resourceUri, null)
    }

    override suspend fun getWeeklyInsight(): Result<String, SecureNetworkingResult.Error> {
        val resourceUri = configurations.insightsServiceConfig.weeklyInsight
        return performGet(resourceUri, null)
    }

    override suspend fun getLowPatternInsight(request: LowPatternRequest): Result<LowPatternInsight, SecureNetworkingResult.Error> {
        val resourceUri = configurations.insightsServiceConfig.lowPattern
        return performPost(resourceUri, request)
    }

    override suspend fun getSpikePatternInsight(request: SpikePatternInsightRequest): Result<SpikePatternInsight, SecureNetworkingResult.Error> {
        val resourceUri = configurations.insightsServiceConfig.spikePattern
        return performPost(resourceUri, request)
    }

    override suspend fun updateFirebaseToken(
        deviceId: String, token: String, projectId: String, isFollow: Boolean
    ): Result<String, SecureNetworkingResult.Error> {
        val firebaseUri = configurations.insightsServiceConfig.environment
        // The suffix is appended to the environment URI with no separator, so the configured value
        // must already end with whatever the path needs. For example, a base ending in "/" plus
        // "Production" gives ".../Production".
        val environmentString = if (isFollow) "Production" else "Development"

        val finalUri = "$firebaseUri$environmentString"
        return performPost(finalUri, Firebase(token, deviceId, projectId))
    }

    override suspend fun updateCEPNotificationSettings(isEnabled: Boolean): Result<String, SecureNetworkingResult.Error> {
        val enablePushNotifications = configurations.insightsServiceConfig.enablePushNotifications
        // The flag travels as the text "true" or "false" in performGet's second argument.
        return performGet(enablePushNotifications, if (isEnabled) "true" else "false")
    }


    suspend fun register(deviceSerialNumber: String): Result<String, SecureNetworkingResult.Error> {
        val register = configurations.followServiceConfig.get(
            "SilentRegistration"
        )
        // The serial number string itself is the request body.
        return performPost(register, deviceSerialNumber)
    }

    suspend fun startMonitoring(transmitterId: String?): Result<String, SecureNetworkingResult.Error> {
        val startFollow = configurations.followServiceConfig.get(
            "StartFollow"
        )
        // transmitterId may be null and is passed through as the body unchanged.
        return performPost(startFollow, transmitterId)
    }

    suspend fun stopMonitoring(): Result<String, SecureNetworkingResult.Error> {
        val stopFollow = configurations.followServiceConfig.get(
            "StopFollow"
        )
        // Stops with a null body; the configured URI alone identifies the request.
        return performPost(stopFollow, null)
    }

    suspend fun pauseMonitoringFor(subscriptionId: UUID): Result<String, SecureNetworkingResult.Error> {
        val patternPause = configurations.followServiceConfig.get("PauseFollow")
        // Pause and resume share one helper and differ only in the configured URI pattern.
        return pausePlayContinuousGlucoseMonitoring(patternPause, subscriptionId)
    }

    suspend fun resumeMonitoringFor(subscriptionId: UUID): Result<String, SecureNetworkingResult.Error> {
        val patternResume = configurations.followServiceConfig.get("ResumeFollow")
        return pausePlayContinuousGlucoseMonitoring(patternResume, subscriptionId)
    }

    suspend fun updateRuntimeInformation(runtimeInformation: RuntimeInformation): Result<String, SecureNetworkingResult.Error> {
        val runtimeInformationUri = configurations.followServiceConfig.get(
            "RuntimeInformation"
        )
        return performPost(runtimeInformationUri, runtimeInformation)
    }

    suspend fun updateFollowerPermissions(
        permissions: Int, subscriptionId: UUID
    ): Result<String, SecureNetworkingResult.Error> {
        // The UUID's toString form (hex digits and hyphens) is appended directly. It needs no URL
        // encoding, but the configured prefix must end with its own separator.
        val url = configurations.followServiceConfig.get("FollowerPermission") + subscriptionId
        return performPut(url, permissions)
    }

    suspend fun isMonitoringActive(transmitterId: String): Result<Boolean, SecureNetworkingResult.Error> {
        // transmitterId is caller-supplied text, so it is form-encoded before being appended.
        // URLEncoder turns a space into "+" and "/" into "%2F", so one ID always stays one path
        // segment.
        val url = configurations.followServiceConfig.get("StatusFollow") + "${
            URLEncoder.encode(
                transmitterId, "UTF-8"
            )
        }"
        return performGet(url, null)
    }

    suspend fun postEvents(postEvent: PostEvents): Result<String, SecureNetworkingResult.Error> {
        val uri = configurations.followServiceConfig.get("PostEvents")
        // The body is posted as a JsonObject tree rather than the PostEvents object itself. Gson's
        // default instance leaves null fields out of that tree.
        val eventsJson: JsonObject = getPostEventsJsonObject(postEvent)
        return performPost(uri, eventsJson)
    }

    internal fun getPostEventsJsonObject(postEvent: PostEvents): JsonObject {
        // asJsonObject throws IllegalStateException if postEvent does not serialize to a JSON
        // object. A new Gson with default settings is built on each call.
        return Gson().toJsonTree(postEvent).asJsonObject
    }

    suspend fun getLastEventsPosted(eventTypes: Set<String>): Result<Map<String, String>, SecureNetworkingResult.Error> {
        val listOfEventsString = listOfEvents(eventTypes)
        // Reads go to the same "PostEvents" base that postEvents writes to, with the joined event
        // types added as one extra path segment.
        val uri = configurations.followServiceConfig.get(
            "PostEvents"
        ) + "/$listOfEventsString"
        return performGet(uri, null)
    }

    suspend fun deleteFollower(contactId: UUID): Result<String, SecureNetworkingResult.Error> {
        // contactId is appended as its plain UUID string.
        val url = configurations.followServiceConfig.get("FollowerV2") + contactId
        return performDelete(url)
    }

    suspend fun inviteFollower(followerInvitation: FollowerInvitation): Result<SubscriptionInformation, SecureNetworkingResult.Error> {
        // "Followers" serves both creating a follower here (POST) and updating one in
        // updateFollower (PUT).
        val invitation = configurations.followServiceConfig.get("Followers")
        return performPost(invitation, followerInvitation)
    }

    suspend fun getFollowersAndStates(): Result<List<FollowerInformation>, SecureNetworkingResult.Error> {
        val url = configurations.followServiceConfig.get("FollowersAndStates")
        return performGet(url, null)
    }

    suspend fun updateFollower(updateFollowerInformation: UpdateFollowerInformation): Result<String, SecureNetworkingResult.Error> {
        val uri = configurations.followServiceConfig.get(
            "Followers"
        )
        return performPut(uri, updateFollowerInformation)
    }

    override suspend fun readSubscriptionEvents(subscriptionLastSyncTimestamps: List<SubscriptionLastSyncTimestamps>): Result<Array<ReadEventsResponse>, SecureNetworkingResult.Error> {
        return followManager.readSubscriptionEvents(subscriptionLastSyncTimestamps)
    }

    override suspend fun updateRelationship(
        sharerId: String, relationship: FollowerRelationship
    ): FollowServiceError {
        return followManager.updateRelationship(sharerId, relationship)
    }

    override suspend fun updateDisplayName(sharerId: String, name: String): FollowServiceError {
        return followManager.updateDisplayName(sharerId, name)
    }

    override suspend fun updateLanguageCode(languageCode: String): FollowServiceError {
        return followManager.updateLanguageCode(languageCode)
    }

    override suspend fun updateAlertSettings(
        sharerId: String?, alertSetting: FollowerNotification
    ): FollowServiceError {
        return followManager.updateAlertSettings(sharerId, alertSetting)
    }

    override suspend fun readInvitationInfo(invitationId: String): Result<FollowUserReadInvitationInfo, SecureNetworkingResult.Error> {
        return followManager.readInvitationInfo(invitationId)
    }
    override suspend fun initializeUser(
        languageCode: String, countryCode: String, runtimeInfo: RuntimeInformation
    ): FollowServiceError {
        return followManager.initializeUser(languageCode, countryCode, runtimeInfo)
    }

    /**
     * Not part of any implemented interface; callers need this concrete type to reach it.
     */
    suspend fun getFollowerByContact(contactName: String): Result<FollowerContactInformation, SecureNetworkingResult.Error> {
        return followManager.getFollowerByContact(contactName)
    }

    override suspend fun acceptInvitation(
        invitationId: String, displayName: String?, relationship: FollowerRelationship?
    ): Result<String, SecureNetworkingResult.Error> {
        return followManager.acceptInvitation(invitationId, displayName, relationship)
    }

    override suspend fun autoImportSubscriptions(): Result<Array<FollowSubscriptionInformation>, SecureNetworkingResult.Error> {
        return followManager.autoImportSubscriptions()
    }

    override suspend fun updateSpikeNotificationSettings(
        inAppNotificationsEnabled: Boolean, osNotificationsEnabled: Boolean
    ): Result<String, SecureNetworkingResult.Error> {
        return consentManager.updateSpikeNotificationSettings(
            inAppNotificationsEnabled, osNotificationsEnabled
        )
    }

    override suspend fun acknowledgeAlert(subscriptionId: String, notificationId: String): FollowServiceError {
        // Uses the non-blocking config lookup and the non-blocking PUT. The outcome comes back as
        // a FollowServiceError, not a Result.
        val url =
            configurations.followServiceConfig.getNonBlocking("FollowerAlertAck") + subscriptionId

        val input = JsonObject().apply {
            addProperty("id", notificationId)
        }

        return performPutNonBlocking(url, input)
    }

    override suspend fun acknowledgeAllAlerts(): FollowServiceError {
        val url =
            configurations.followServiceConfig.getNonBlocking("AllSharedPersonAlertAck")

        // An empty JsonObject is sent, so the PUT body is "{}" rather than no body.
        val input = JsonObject()

        return performPutNonBlocking(url, input)
    }

    override suspend fun manuallyImportSubscriptions(
        emailAddress: String, verificationCode: String
    ): Result<Array<FollowSubscriptionInformation>, SecureNetworkingResult.Error> {
        return consentManager.manuallyImportSubscriptions(emailAddress, verificationCode)
    }

    override suspend fun cancelSubscription(subscriptionId: String): FollowServiceError {
        return consentManager.cancelSubscription(subscriptionId)
    }

    override suspend fun listExpandedSubscriptions(): Result<Array<FollowSubscriptionInformation>, SecureNetworkingResult.Error> {
        return consentManager.listExpandedSubscriptions()
    }

    override suspend fun getPlatformConnections(): Result<String, SecureNetworkingResult.Error> {
        return consentManager.getPlatformConnections()
    }

    override suspend fun getPlatformConnection(
        connectionId: String,
        connectionType: String
    ): Result<String, SecureNetworkingResult.Error> {
        return consentManager.getPlatformConnection(connectionId, connectionType)
    }

    override suspend fun postGFCStatus(isGeofenceCheckRequired: Boolean): Boolean {
        return consentManager.postGFCStatus(isGeofenceCheckRequired)
    }

    override suspend fun getEvents(
        startDate: String,
        endDate: String
    ): Result<EventDataResponse, SecureNetworkingResult.Error> {
        return consentManager.getEvents(startDate, endDate)
    }

    override suspend fun getEstimatedGlucoseValues(
        startDate: String,
        endDate: String
    ): Result<EstimatedGlucoseValuesResponse, SecureNetworkingResult.Error> {
        return consentManager.getEstimatedGlucoseValues(startDate, endDate)
    }

    override fun getStringContentFromShareResponseContainer(
        accountId: UUID,
        jsonElement: JsonElement?
    ): String? {
        return consentManager.getStringContentFromShareResponseContainer(accountId, jsonElement)
    }


}
