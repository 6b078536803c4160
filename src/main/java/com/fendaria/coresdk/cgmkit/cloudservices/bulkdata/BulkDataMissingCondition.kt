package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

/**
 * Why no bulk data was uploaded ([BulkDataResult.NoUpload.cause]).
 * No caller names a condition yet.
 */
enum class BulkDataMissingCondition
