package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * The sub kind of a user event in bulk data: insulin type or exercise intensity.
 */
enum class UserEventSubType {
    FastActing,
    LongActing,
    Light,
    Medium,
    Heavy
}
