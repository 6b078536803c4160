package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * How a sensor session is calibrated.
 */
enum class SensorSessionCalibrationMode {
    SensorCode
}
