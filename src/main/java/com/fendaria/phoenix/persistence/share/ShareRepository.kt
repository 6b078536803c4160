package com.fendaria.phoenix.persistence.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInvitation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerInformation
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * The share (follower) data the screens read: the share service's calls, and the followers and their state as last
 * fetched from it, kept for the screens (in memory, for the life of the process) and published as live data.
 */
class ShareRepository(private val shareServiceProvider: IShareServiceProvider) : IShareRepository {

    private val followersAndState = MutableLiveData<FollowersAndState>()

    @Volatile
    private var localFollowersAndState: FollowersAndState? = null

    override fun shareService(): IShareService = shareServiceProvider.shareService()

    override suspend fun getFollowersAndStateApi(): Result<List<FollowerInformation>, SecureNetworkingResult.Error> =
        shareService().getFollowersAndState()

    override suspend fun getLocalFollowersAndState(): FollowersAndState? = localFollowersAndState

    override fun getFollowersAndStateLiveData(): LiveData<FollowersAndState> = followersAndState

    override suspend fun saveFollowersAndState(followersAndState: FollowersAndState) {
        localFollowersAndState = followersAndState
        this.followersAndState.postValue(followersAndState)
    }

    // Fetches the followers from the share service and keeps them; a failure is kept as the state's error
    override suspend fun fetchFollowersAndState() {
        val state = when (val result = getFollowersAndStateApi()) {
            is Result.Success -> FollowersAndState(followers = result.value)
            is Result.Failure -> FollowersAndState(
                followers = getLocalFollowersAndState()?.followers ?: ArrayList(),
                error = result.reason.description
            )
        }
        saveFollowersAndState(state)
    }

    override fun getShareServiceStatus(): IShareService.ShareServiceStatus = shareService().shareServiceStatus

    override fun isMonitoringActive(): Boolean = shareService().isMonitoringActive() == true

    override suspend fun startMonitoring(): Result<String, SecureNetworkingResult.Error> =
        shareService().startMonitoring()

    override suspend fun stopMonitoring(): Result<String, SecureNetworkingResult.Error> =
        shareService().stopMonitoring()

    override suspend fun inviteFollower(invitation: FollowerInvitation): Result<SubscriptionInformation, SecureNetworkingResult.Error> =
        shareService().inviteFollower(invitation)

    override suspend fun resumeMonitoring(followerId: UUID): Result<String, SecureNetworkingResult.Error> =
        shareService().resumeMonitoring(followerId)

    override suspend fun pauseMonitoring(followerId: UUID): Result<String, SecureNetworkingResult.Error> =
        shareService().pauseMonitoring(followerId)

    override suspend fun deleteFollower(followerId: UUID): Result<String, SecureNetworkingResult.Error> =
        shareService().deleteFollower(followerId)

    override suspend fun updateFollowerPermission(followerId: UUID, permission: Int): Result<String, SecureNetworkingResult.Error> =
        shareService().updateFollowerPermission(followerId, permission)

    override suspend fun updateFollower(updateInformation: UpdateFollowerInformation): Result<String, SecureNetworkingResult.Error> =
        shareService().updateFollower(updateInformation)

    override fun getShareStatusFlow(): Flow<IShareService.ShareServiceStatus> = shareService().shareServiceStatusFlow

    override fun isMonitoringActiveFlow(): Flow<Boolean> = shareService().isMonitoringActiveFlow
}
