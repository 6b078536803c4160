/*
 * Retry hook that reruns manager.uploadNow and returns its result.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

class UploadNowRetry(private val manager: BulkDataManager) {
    suspend fun run() =
        manager.uploadNow()
}
