package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * What a meter value in bulk data was entered for ([BulkDataBgMeter.entryType]).
 */
enum class BgMeterEntryType {
    Calibration
}
