/*
 * Holds one device inventory snapshot for Gson serialization, with JSON keys matching the property
 * names.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models

import android.os.Build
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AccessoryType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryConnection
import com.google.gson.annotations.SerializedName

/**
 * Kotlin evaluates the accessory default at each construction, so each record built without
 * accessories gets a new list holding the phone's Build model and release version; connections
 * default to null.
 */
@Deprecated(message ="Use BulkDataInventory type to store device inventory")
data class SlimInventoryRecord(

    @SerializedName("softwareNumber")
    val softwareNumber: String,

    @SerializedName("appVersion")
    val appVersion: String,

    // Defaults to the current phone as the only accessory
    @SerializedName("otherwiseAccessories")
    val otherwiseAccessories: List<InventoryAccessory> = mutableListOf(
        InventoryAccessory(
            Build.MODEL,
            Build.VERSION.RELEASE,
            AccessoryType.Phone
        )
    ),

    @SerializedName("connections")
    val connections: List<InventoryConnection>? = null
)
