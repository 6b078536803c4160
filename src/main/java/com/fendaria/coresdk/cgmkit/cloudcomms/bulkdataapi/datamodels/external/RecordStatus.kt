package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * Whether a bulk-data record is new, an update of one sent before, or a deletion.
 */
enum class RecordStatus {
    New,
    Updated,
    Deleted
}
