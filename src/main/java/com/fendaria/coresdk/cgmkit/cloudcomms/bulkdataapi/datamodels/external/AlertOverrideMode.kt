package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * The quiet mode an alert schedule is overridden with.
 */
enum class AlertOverrideMode {
    Quiet,
    Vibrate
}
