package com.fendaria.coresdk.cgmkit.cloudcomms.followservice

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.exceptions.BadResponseContainerException
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.exceptions.UnknownWsException
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.helpers.IFollowShareResponseDecoder
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowSubscriptionInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowUserReadInvitationInfo
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerNotification
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ReadEventsResponse
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.ShareResponseContainer
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionLastSyncTimestamps
import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import java.util.UUID

internal interface IFollowManager : IFollowShareResponseDecoder {

    /**
     * Fetches the invitation information from the server, used to check the invitation validity
     * and to display the sharer name to the user.
     * @param  invitationId invitation id
     * @return FollowUserReadInvitationInfo object
     */
    suspend fun readInvitationInfo(invitationId: String): Result<FollowUserReadInvitationInfo, SecureNetworkingResult.Error>?

    /**
     * Posts the acceptance of the invitation to the server.
     */
    suspend fun acceptInvitation(invitationId: String, displayName: String?, relationship: FollowerRelationship?): Result<String?, SecureNetworkingResult.Error>?

    suspend fun listExpandedSubscriptions(): Result<Array<FollowSubscriptionInformation>, SecureNetworkingResult.Error>?

    /**
     * We call it to create the server user -- which doesn't have to be a follower nor a sharer.
     */
    suspend fun initializeUser(languageCode: String, countryCode: String, runtimeInfo: RuntimeInformation): FollowServiceError?

    /**
     * We call requestEmail to request the email with the verification code.
     * @return an error if something fails
     */
    suspend fun requestEmailVerificationCode(emailAddress: String): FollowServiceError?

    /**
     * Interface for the asynchronous method to cancel the share invitation
     * @param  subscriptionId sharerId
     */
    suspend fun cancelSubscription(subscriptionId: String): FollowServiceError?

    /**
     * Interface for the asynchronous method to update the share invitation display name
     * @param  sharerId sharerId
     */
    suspend fun updateDisplayName(sharerId: String, name: String): FollowServiceError?

    /**
     * Interface for the asynchronous method to update the share invitation relationship
     * @param  sharerId sharerId
     */
    suspend fun updateRelationship(sharerId: String, relationship: FollowerRelationship): FollowServiceError?

    /**
     * Interface for the asynchronous method to import subscriptions matching the email
     * and verification code
     */
    suspend fun autoImportSubscriptions(): Result<Array<FollowSubscriptionInformation>?, SecureNetworkingResult.Error>?

    /**
     * The manual import of a follow subscription.
     * @param emailAddress follower account email
     * @param verificationCode the verification code that is send to the email of the account
     * after the `requestEmailVerificationCode` is successfully called.
     */
    suspend fun manuallyImportSubscriptions(emailAddress: String, verificationCode: String): Result<Array<FollowSubscriptionInformation>?, SecureNetworkingResult.Error>?


    /**
     * Calls the server to update the user's language code
     * @param languageCode new language code
     */
    suspend fun updateLanguageCode(languageCode: String): FollowServiceError?

    /**
     * List the alerts. Instead of using pagination, we will use an array of
     * objects that have the last sync timestamp of each subscription
     * @param subscriptionLastSyncTimestamps the last sync timestamps that we have in the app
     */
    suspend fun readSubscriptionEvents(subscriptionLastSyncTimestamps: List<SubscriptionLastSyncTimestamps>): Result<Array<ReadEventsResponse>?, SecureNetworkingResult.Error>?

    /**
     * Interface for the asynchronous method to ack all the alerts on the server
     */
    suspend fun acknowledgeAllAlerts(): FollowServiceError?

    /**
     * Interface for the asynchronous method to ack the alert on the server
     * @param subscriptionId The id that this subscription alert should be ack
     * @param notificationId the alertId
     */
    suspend fun acknowledgeAlert(subscriptionId: String, notificationId: String): FollowServiceError?

    /**
     * Interface for the asynchronous method to update the server user alert settings
     * @param alertSetting new alert settings
     */
    suspend fun updateAlertSettings(sharerId: String?, alertSetting: FollowerNotification): FollowServiceError?

    /**
     * If we fail to decode the content, then we won't return the content, but the response.
     * Usually is fetching raw json/String content.
     */
    override fun getStringContentFromShareResponseContainer(uuid: UUID,
                                                            element: JsonElement?): String? {
        return try {
            val shareResponseContainer = JsonHelper.getGsonWithNoAdapters().fromJson(element, ShareResponseContainer::class.java)
            shareResponseContainer?.getContent(uuid)
        } catch (e: Exception) {
            when (e) {
                is JsonSyntaxException, is BadResponseContainerException-> element.toString()
                is UnknownWsException -> null
                else -> null
            }
        }
    }
}
