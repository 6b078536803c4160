package com.fendaria.coresdk.cgmkit.cloudservices.shareservice

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerContactInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInvitation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerInformation
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.ShareAlertEventRecord
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * Sharing of the user's glucose data with followers through the share server: monitoring, followers
 * and the alert and glucose events posted for them.
 */
interface IShareService : Injectable {

    val shareServiceStatus: ShareServiceStatus

    val shareServiceStatusFlow: Flow<ShareServiceStatus>

    val isMonitoringActiveFlow: Flow<Boolean>

    fun isMonitoringActive(): Boolean?

    suspend fun startMonitoring(): Result<String, SecureNetworkingResult.Error>

    suspend fun stopMonitoring(): Result<String, SecureNetworkingResult.Error>

    suspend fun pauseMonitoring(subscriptionId: UUID): Result<String, SecureNetworkingResult.Error>

    suspend fun resumeMonitoring(subscriptionId: UUID): Result<String, SecureNetworkingResult.Error>

    suspend fun inviteFollower(followerInvitation: FollowerInvitation): Result<SubscriptionInformation, SecureNetworkingResult.Error>

    suspend fun getFollowersAndState(): Result<List<FollowerInformation>, SecureNetworkingResult.Error>

    suspend fun updateFollower(updateFollowerInformation: UpdateFollowerInformation): Result<String, SecureNetworkingResult.Error>

    suspend fun deleteFollower(contactId: UUID): Result<String, SecureNetworkingResult.Error>

    suspend fun getFollower(contactName: String): Result<FollowerContactInformation, SecureNetworkingResult.Error>

    suspend fun updateFollowerPermission(contactId: UUID, permission: Int): Result<String, SecureNetworkingResult.Error>

    suspend fun updateRuntimeInfo(): Result<String, SecureNetworkingResult.Error>

    suspend fun postAlertEvent(alertEvent: ShareAlertEventRecord, alertType: CloudAlertType): Boolean

    suspend fun processAlertEvents()

    enum class ShareServiceStatus {
        NotReady,
        Ready,
        LoginRequired,
        DataConsentNotGranted,
        PendingRegistration,
        GlucoseUploadMaxRetryFailed
    }
}
