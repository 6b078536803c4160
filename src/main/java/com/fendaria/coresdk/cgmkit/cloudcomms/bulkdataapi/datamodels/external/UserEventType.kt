package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * The kind of a user event in bulk data.
 */
enum class UserEventType {
    Carbs,
    Insulin,
    Exercise,
    BloodGlucose,
    Note
}
