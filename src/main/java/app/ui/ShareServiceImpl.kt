/*
 * Implements IShareService with state fixed at construction: the monitoring flag, the status and
 * their flows come straight from constructor arguments, defaulting to inactive and NotReady. Every
 * suspending server operation returns the same failure built by unsupportedResult, alert posting
 * reports false and alert processing does nothing. Nothing changes after construction, so results
 * never depend on call order.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingErrorInfo
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerContactInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInvitation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.SubscriptionInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.UpdateFollowerInformation
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.ShareAlertEventRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

/**
 * The defaults are independent instances: passing monitoringActive = true leaves
 * isMonitoringActiveFlow emitting false unless a matching flow is also supplied, and the same
 * holds for shareServiceStatus and shareServiceStatusFlow.
 */
class ShareServiceImpl(
    private val monitoringActive: Boolean = false,
    override val isMonitoringActiveFlow: Flow<Boolean> = MutableStateFlow(false),
    override val shareServiceStatus: IShareService.ShareServiceStatus = IShareService.ShareServiceStatus.NotReady,
    override val shareServiceStatusFlow: Flow<IShareService.ShareServiceStatus> = MutableStateFlow(IShareService.ShareServiceStatus.NotReady)
) : IShareService {
    // isMonitoringActive()
    override fun isMonitoringActive(): Boolean? = monitoringActive

    // Unsupported functions
    override suspend fun startMonitoring(): Result<String, SecureNetworkingResult.Error> = unsupportedResult()
    override suspend fun stopMonitoring(): Result<String, SecureNetworkingResult.Error> = unsupportedResult()
    override suspend fun pauseMonitoring(followerId: UUID): Result<String, SecureNetworkingResult.Error> = unsupportedResult()
    override suspend fun resumeMonitoring(followerId: UUID): Result<String, SecureNetworkingResult.Error> = unsupportedResult()
    /**
     * Each call builds a fresh Failure, with T inferred from the declared success type, so one
     * helper serves string, subscription, list and contact results alike.
     */
    override suspend fun inviteFollower(followerInvitation: FollowerInvitation): Result<SubscriptionInformation, SecureNetworkingResult.Error> = unsupportedResult()
    override suspend fun getFollowersAndState(): Result<List<FollowerInformation>, SecureNetworkingResult.Error> = unsupportedResult()
    override suspend fun updateFollower(updateFollowerInformation: UpdateFollowerInformation): Result<String, SecureNetworkingResult.Error> = unsupportedResult()
    override suspend fun deleteFollower(followerId: UUID): Result<String, SecureNetworkingResult.Error> = unsupportedResult()
    override suspend fun getFollower(followerId: String): Result<FollowerContactInformation, SecureNetworkingResult.Error> = unsupportedResult()
    override suspend fun updateFollowerPermission(followerId: UUID, permission: Int): Result<String, SecureNetworkingResult.Error> = unsupportedResult()
    override suspend fun updateRuntimeInfo(): Result<String, SecureNetworkingResult.Error> = unsupportedResult()
    /**
     * Unlike the other operations, this reports failure as a plain false rather than as a Result.
     */
    override suspend fun postAlertEvent(alertEvent: ShareAlertEventRecord, alertType: CloudAlertType): Boolean = false
    /**
     * Completes at once with no side effects.
     */
    override suspend fun processAlertEvents() = Unit

    /**
     * Builds an OtherError with null in both nullable slots and a fixed SecureNetworkingErrorInfo;
     * since it holds no success value it fits any T.
     */
    private fun <T> unsupportedResult(): Result<T, SecureNetworkingResult.Error> =
        Result.Failure(
            SecureNetworkingResult.Error.OtherError(
                null,
                SecureNetworkingErrorInfo(403, "", null, ""),
                null
            )
        )
}
