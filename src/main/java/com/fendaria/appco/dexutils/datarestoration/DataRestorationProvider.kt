package com.fendaria.appco.dexutils.datarestoration

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmOrchestrator
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import kotlinx.coroutines.flow.Flow

open class DataRestorationProvider(@JvmField val cgmOrchestrator: CgmOrchestrator) {
    open fun restoreInitialData(): Flow<Result<RestorationStatus, AdaptiveDataServiceError>> =
        cgmOrchestrator.restoreInitialData()
}
