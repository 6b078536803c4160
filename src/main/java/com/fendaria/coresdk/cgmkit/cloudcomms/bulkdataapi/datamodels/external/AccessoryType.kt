package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

/**
 * The kind of accessory in the bulk-data inventory.
 */
enum class AccessoryType {
    Phone
}
