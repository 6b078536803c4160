/*
 * Pushes every restore result into the orchestrator's restoration status flow, then tears down the
 * restore job and service once the restore finishes.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmOrchestrator
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import kotlinx.coroutines.flow.FlowCollector

internal class AdaptiveDataRestoreCollector<T>(private val orchestrator: CgmOrchestrator): FlowCollector<Result<RestorationStatus, AdaptiveDataServiceError>> {

    override suspend fun emit(dataRestoreStatus: Result<RestorationStatus, AdaptiveDataServiceError>){
        // The final status is emitted before the teardown below runs.
        orchestrator.restorationStatusFlow.emit(dataRestoreStatus)

        // Because && binds tighter than ||, this matches a Success holding Completed or any
        // Failure; other Success statuses leave the job running.
        if(dataRestoreStatus is Result.Success && dataRestoreStatus.value == RestorationStatus.Completed || dataRestoreStatus is Result.Failure){
            orchestrator.restoreDataJob?.cancel()
            orchestrator.adaptiveDataService = null
        }
    }
}
