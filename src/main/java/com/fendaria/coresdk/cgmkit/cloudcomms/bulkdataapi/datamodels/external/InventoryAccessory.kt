/*
 * Gson-mapped record of one inventory accessory, binding its model, optional OS version (null when
 * absent) and type to PascalCase JSON keys.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.google.gson.annotations.SerializedName

data class InventoryAccessory(

    @SerializedName("AccessoryModel")
    val accessoryModel: String,

    @SerializedName("AccessoryOSVersion")
    val accessoryOsVersion: String? = null,

    @SerializedName("AccessoryType")
    val accessoryType: AccessoryType,
)
