/*
 * Upload contract: hand out the next post with its UUID, then report success or failure with that
 * same pair.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataPost
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import java.util.UUID
import kotlin.Pair

internal interface IBulkDataPostDelegate {
    /**
     * Non-null here, unlike the optional account ID in IBulkDataInfoProvider.
     */
    val accountId: String
    /**
     * Returns null when no post is offered for upload.
     */
    suspend fun getNextPostForUpload(): Pair<BulkDataPost, UUID>?
    suspend fun postWasUploaded(postAndUUID: Pair<BulkDataPost, UUID>)
    suspend fun postFailedToUpload(postAndUUID: Pair<BulkDataPost, UUID>, withError: SecureNetworkingResult.Error): Boolean
    suspend fun willUploadBulkData()
}
