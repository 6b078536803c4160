package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

/**
 * Why no bulk data was uploaded ([BulkDataResult.NoUpload.cause]).
 */
enum class BulkDataMissingCondition {
    /** No upload path: the bulk-data upload API has no body in this build (see [BulkDataManager]) */
    UploadUnavailable;

    /** The condition as it is written to the logs */
    val description: String
        get() = name
}
