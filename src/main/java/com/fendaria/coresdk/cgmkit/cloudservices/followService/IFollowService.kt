/*
 * Declares operations for a cloud follow service: initializing the user, refreshing data,
 * acknowledging alerts, importing subscriptions, accepting invitations and editing sharers and
 * notification settings. Callers read sharer snapshots from a StateFlow and call suspend
 * operations. Those operations report outcomes as a nullable FollowServiceError or, when they
 * return data, as a nullable Result holding either the value or that error.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.followService

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerNotificationSettings
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.FollowerRelationship
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.SharerInvitation
import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.SharerSnapshot
import kotlinx.coroutines.flow.StateFlow

/**
 * Extends Injectable, so any implementation can be passed wherever an Injectable is expected.
 */
interface IFollowService : Injectable {

    /**
     * The parameter is nullable, so callers may pass null as well as an empty list.
     */
    fun setUrgentLowAppDenyList(urgentLowAppDenyList: List<String>?)

    /**
     * As a StateFlow, it always holds a current list that new collectors get at once, and it skips
     * values equal to the last one.
     */
    val sharerSnapshotsFlow: StateFlow<List<SharerSnapshot>>

    /**
     * Takes both a language and a country code, whereas updateLanguageCode later changes only the
     * language.
     */
    suspend fun initializeUser(languageCode: String, countryCode: String): FollowServiceError?

    suspend fun updateLanguageCode(languageCode: String): FollowServiceError?

    suspend fun refreshData() : FollowServiceError?

    suspend fun acknowledgeAllAlerts()  : FollowServiceError?

    suspend fun acknowledgeAlert(sharerId: String, notificationId: String): FollowServiceError?

    suspend fun autoImportSubscriptions(): Result<List<Sharer>, FollowServiceError>?

    suspend fun manuallyImportSubscriptions(emailAddress: String, verificationCode: String): Result<List<Sharer>, FollowServiceError>?

    suspend fun requestEmailVerificationCode(emailAddress: String): FollowServiceError?

    suspend fun getInvitationInfo(invitationId: String): Result<SharerInvitation, FollowServiceError>?

    suspend fun acceptInvitation(invitationId: String, displayName: String?, relationship: FollowerRelationship?)
        : FollowServiceError?

    suspend fun removeSharer(sharerId: String): FollowServiceError?

    suspend fun updateSharerName(sharerId: String, name: String): FollowServiceError?

    suspend fun updateRelationship(sharerId: String, relationship: FollowerRelationship): FollowServiceError?

    suspend fun updateNotificationSettings(settings: FollowerNotificationSettings): FollowServiceError?
}
