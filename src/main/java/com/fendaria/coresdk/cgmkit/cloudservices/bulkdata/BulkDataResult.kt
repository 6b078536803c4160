package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.BulkDataUploadReceipt

/**
 * Result of a bulk data upload
 */
sealed class BulkDataResult {
    /**
     * Result returned if bulkData was successfully uploaded
     *
     * @property receipt, the [BulkDataUploadReceipt] generated from the successful upload
     * @constructor Build an instance with the params
     */
    class Success(val receipt: BulkDataUploadReceipt): BulkDataResult()

    /**
     * Result returned if no bulkData was uploaded
     *
     * @property cause, the reason why nothing was uploaded
     * @constructor Build an instance from [cause]
     */
    class NoUpload(val cause: BulkDataMissingCondition): BulkDataResult()
}
