package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

/**
 * Why no bulk data was uploaded ([BulkDataResult.NoUpload.cause]).
 */
enum class BulkDataMissingCondition {
    /** No upload path: the bulk-data post format and packager are not in this build (see [BulkDataManager]) */
    UploadUnavailable
}
