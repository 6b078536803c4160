/*
 * Retry hook that reruns manager.uploadBulkDataIfRequired with false.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

class UploadBulkDataIfRequiredRetry(private val manager: BulkDataManager) {
    suspend fun run() =
        manager.uploadBulkDataIfRequired(false)
}
