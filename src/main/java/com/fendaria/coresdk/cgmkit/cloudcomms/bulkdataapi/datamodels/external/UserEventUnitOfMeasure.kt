package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * The unit of a user event's value in bulk data.
 */
enum class UserEventUnitOfMeasure {
    Grams,
    Units,
    Mgdl
}
