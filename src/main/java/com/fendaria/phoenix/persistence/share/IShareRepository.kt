/*
 * Declares the contract for reading, storing and changing a user's followers and the share
 * monitoring state, where each network call suspends and returns a Result holding either a value
 * or a SecureNetworkingResult.Error. Follower data is offered three ways: a direct API read, a
 * nullable local read paired with a save, and a LiveData stream. fetchFollowersAndState returns
 * nothing, so callers cannot read its outcome from the call itself. Service status and monitoring
 * activity are offered both as one-off values and as Flows.
 */
package com.fendaria.phoenix.persistence.share

import app.ui.GeneratedMarker

@GeneratedMarker
interface IShareRepository {
    /**
     * Yields the server's raw List of FollowerInformation rather than the FollowersAndState type
     * used by the local read, save and LiveData members.
     */
    suspend fun getFollowersAndStateApi(): com.fendaria.cgmfoundation.systemstate.Result<out List<com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation>, out com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult.Error>
    /**
     * The nullable return means callers must handle the case where no FollowersAndState is
     * available.
     */
    suspend fun getLocalFollowersAndState(): com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState?
    fun getFollowersAndStateLiveData(): androidx.lifecycle.LiveData<com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState>
    suspend fun saveFollowersAndState(followersAndState: com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState)
    suspend fun fetchFollowersAndState()
    fun getShareServiceStatus(): com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService.ShareServiceStatus
    fun isMonitoringActive(): Boolean
    /**
     * Success carries a String, and failure carries a SecureNetworkingResult.Error, the same shape
     * as the per-follower calls below.
     */
    suspend fun startMonitoring(): com.fendaria.cgmfoundation.systemstate.Result<String, out com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult.Error>
    suspend fun stopMonitoring(): com.fendaria.cgmfoundation.systemstate.Result<String, out com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult.Error>

    /**
     * Unlike the other changes, a successful invitation yields SubscriptionInformation instead of
     * a String.
     */
    suspend fun inviteFollower(invitation: com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInvitation): com.fendaria.cgmfoundation.systemstate.Result<com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionInformation, out com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult.Error>

    /**
     * Per-follower operations identify the follower by UUID.
     */
    suspend fun resumeMonitoring(followerId: java.util.UUID): com.fendaria.cgmfoundation.systemstate.Result<String, out com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult.Error>

    suspend fun pauseMonitoring(followerId: java.util.UUID): com.fendaria.cgmfoundation.systemstate.Result<String, out com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult.Error>

    suspend fun deleteFollower(followerId: java.util.UUID): com.fendaria.cgmfoundation.systemstate.Result<String, out com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult.Error>
    /**
     * permission is a plain Int, and this signature sets no limits on its value.
     */
    suspend fun updateFollowerPermission(followerId: java.util.UUID, permission: Int): com.fendaria.cgmfoundation.systemstate.Result<String, out com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult.Error>
    suspend fun updateFollower(updateInformation: com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerInformation): com.fendaria.cgmfoundation.systemstate.Result<String, out com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult.Error>
    /**
     * Same signature as IShareServiceProvider.shareService, exposing the underlying IShareService.
     */
    fun shareService(): com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService

    /**
     * Flow counterpart of getShareServiceStatus for callers that need to observe changes over
     * time.
     */
    fun getShareStatusFlow(): kotlinx.coroutines.flow.Flow<com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService.ShareServiceStatus>

    /**
     * Flow counterpart of isMonitoringActive.
     */
    fun isMonitoringActiveFlow(): kotlinx.coroutines.flow.Flow<Boolean>
}
