package com.fendaria.appco.dexutils.datarestoration

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cgmorchestrator.CgmOrchestrator
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataServiceError
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.RestorationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

open class DataRestorationProvider(@JvmField val cgmOrchestrator: CgmOrchestrator) {
    open fun restoreInitialData(): Flow<Result<RestorationStatus, AdaptiveDataServiceError>> =
        cgmOrchestrator.restoreInitialData()

    /**
     * Restores the user's data from the cloud and waits for the restoration to end. Skipped when the caller says
     * a re-pair is enough ([rePairNeeded]: the phone still holds readings), unless the graph only shows the
     * previous session's placeholder data ([isPlaceHolderDataShowing]).
     */
    open suspend fun tryRestoreData(isPlaceHolderDataShowing: Boolean = false, rePairNeeded: Boolean = false) {
        if (rePairNeeded && !isPlaceHolderDataShowing) return
        restoreInitialData().collect()
    }
}
