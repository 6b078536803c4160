package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * Where a glucose reading was captured.
 */
enum class CaptureSource {
    Phone
}
