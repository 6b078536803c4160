/*
 * Retry hook that reruns manager.uploadPendingBulkData and returns its result.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

class UploadPendingBulkDataRetry(private val manager: BulkDataManager) {
    suspend fun run() =
        manager.uploadPendingBulkData()
}
