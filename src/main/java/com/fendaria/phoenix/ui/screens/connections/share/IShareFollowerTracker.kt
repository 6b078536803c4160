/*
 * Declares what a share screen needs to manage followers: inviting, pausing, resuming, editing and
 * removing them, starting or stopping monitoring, enabling sharing, and reading consent,
 * connectivity, authentication and service status. The suspend methods report outcomes through
 * onSuccess and onError callbacks, and the ones that return a Boolean give the caller a result as
 * well. Screen state is exposed as LiveData, and one selected follower is kept through a getter
 * and setter pair.
 */
package com.fendaria.phoenix.ui.screens.connections.share

import androidx.lifecycle.LiveData
import app.ui.ShareScreenState
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.NotificationSettings
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import java.util.UUID

interface IShareFollowerTracker {
    /**
     * Only this method's success callback receives a value, the invited account's UUID; a failure
     * passes an error string instead.
     */
    suspend fun inviteFollower(displayName: String, username: String, password: String, mobileNumber: String, sharingSchedule: NotificationSettings, onSuccess: (accountId: UUID) -> Unit, onError: (shareError: String) -> Unit)
    suspend fun stopMonitoring(onSuccess: () -> Unit, onError: (shareError: String) -> Unit)
    suspend fun startMonitoring(onSuccess: () -> Unit, onError: (shareError: String) -> Unit)
    suspend fun getFollowersAndState(): FollowersAndState
    suspend fun pauseMonitoring(followerId: UUID, onSuccess: () -> Unit, onError: (shareError: String) -> Unit): Boolean
    suspend fun resumeMonitoring(followerId: UUID, onSuccess: () -> Unit, onError: (shareError: String) -> Unit): Boolean
    suspend fun removeFollower(followerId: UUID, onSuccess: () -> Unit, onError: (shareError: String) -> Unit): Boolean
    suspend fun updateFollowerPermission(followerId: UUID, permission: Int, onSuccess: () -> Unit, onError: (shareError: String) -> Unit): Boolean
    suspend fun updateFollower(id: UUID, displayName: String, mobileNumber: String, onSuccess: () -> Unit, onError: (shareError: String) -> Unit): Boolean
    suspend fun setShareEnabled(enabled: Boolean)
    fun hasConsented(): Boolean
    fun hasInternetConnection(): Boolean
    fun getShareStatus(): IShareService.ShareServiceStatus
    fun getMonitorActivity(): Boolean
    fun getAuthenticated(): Boolean
    fun getShareState(): LiveData<ShareScreenState>
    fun getSelectedFollower(): FollowerInformation
    fun setSelectedFollower(value: FollowerInformation)
    /**
     * Takes an integer message code with any arguments and returns an untyped result that the
     * caller must cast.
     */
    fun dispatchPublic(message: Int, vararg args: Any?): Any?
}
