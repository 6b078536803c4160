/*
 * Holds one connection's name and type, which Gson maps from the JSON keys ConnectionName and
 * ConnectionType.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.google.gson.annotations.SerializedName

data class InventoryConnection(
    @SerializedName("ConnectionName") val connectionName: String,
    @SerializedName("ConnectionType") val connectionType: String
)
