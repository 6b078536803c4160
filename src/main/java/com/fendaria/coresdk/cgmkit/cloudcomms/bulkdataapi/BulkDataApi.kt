/*
 * Wraps one suspend call that yields an upload receipt, either as a Deferred started in a caller's
 * scope or awaited within a child scope.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataUploadReceipt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class BulkDataApi {

    /**
     * Starts at once in the given scope; the caller must await it.
     */
    private fun deferredReceipt(scope: CoroutineScope): Deferred<BulkDataUploadReceipt> =
        scope.async { start() }

    /**
     * coroutineScope returns only after the child finishes.
     */
    private suspend fun uploadBulkData(): BulkDataUploadReceipt = coroutineScope {
        async { start() }.await()
    }

    private suspend fun start(): BulkDataUploadReceipt = TODO()

    companion object
}
