package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

/**
 * The state of a bulk data upload ([BulkDataUploadReceipt.status]).
 * No caller names a status yet.
 */
enum class BulkDataUploadStatus
