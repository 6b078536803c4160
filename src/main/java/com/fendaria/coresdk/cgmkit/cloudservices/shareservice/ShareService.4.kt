package com.fendaria.coresdk.cgmkit.cloudservices.shareservice

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.ICgmSystemService
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.UDPServerManager
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Member bodies are routed through the class's dispatcher by a numeric selector.
class ShareService constructor(
    @JvmField val UDPServerManager: UDPServerManager,
) : IShareService {

    /**
     * Each read calls the dispatcher again, and nothing is cached in a field. A null or wrongly
     * typed result throws at the cast.
     */
    private val authManager: IAuthManager
        get() = dispatch(377319) as IAuthManager

    private val systemService: ICgmSystemService
        get() = dispatch(372483) as ICgmSystemService

    private val timeProvider: ITimeProvider
        get() = dispatch(9709) as ITimeProvider

    /**
     * The cast throws rather than yielding null for an unexpected result.
     */
    private fun checkDataSharePermission(): IShareService.ShareServiceStatus =
        dispatch(454708) as IShareService.ShareServiceStatus

    private fun checkResultForErrorLogs(result: Result<String, SecureNetworkingResult.Error>, message: String) {
        dispatch(217696, result, message)
    }

    // The dispatcher receives the continuation and may return COROUTINE_SUSPENDED.
    private suspend fun Flow<CgmSystemState>.collectState(collector: FlowCollector<CgmSystemState>): Unit =
        suspendCoroutineUninterceptedOrReturn { completion ->
            dispatch(246719, this, collector, completion)
        }

    /**
     * For this and collectState, the completion is handed over uninterceptored, so if the
     * dispatcher resumes it later, the caller continues on the resuming thread rather than on its
     * own dispatcher.
     */
    private suspend fun isUploadNeeded(sensorReading: SensorReading, uploadTimestamp: Long): Boolean =
        suspendCoroutineUninterceptedOrReturn { completion ->
            dispatch(212864, sensorReading, uploadTimestamp, completion)
        }

    private fun setAlertUploadTime(value: Long?) {
        dispatch(459553, value)
    }

}
