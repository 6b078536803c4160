package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * The status of a glucose reading in bulk data.
 */
enum class GlucoseReadingStatus {
    Low,
    High,
    SensorWarmUp,
    SensorNoise,
    OutOfCalibration
}
