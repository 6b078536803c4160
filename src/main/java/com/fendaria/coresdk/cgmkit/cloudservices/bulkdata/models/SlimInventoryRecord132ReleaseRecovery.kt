/*
 * Holds an inventory record parsed with Gson from the keys gw, Iw and lw, any of which may be
 * null, and converts it into a SlimInventoryRecord with every null replaced by a default.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models

import android.os.Build
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AccessoryType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.google.gson.annotations.SerializedName

/**
 * Inventory record whose fields may all be missing; missing values are filled in
 * when converting it to a [SlimInventoryRecord].
 */
data class SlimInventoryRecord132ReleaseRecovery(
    @SerializedName("gw")
    val gw: String?,

    @SerializedName("Iw")
    val Iw: String?,

    @SerializedName("lw")
    val lw: List<InventoryAccessory>? = mutableListOf(
        InventoryAccessory(
            accessoryModel = Build.MODEL,
            accessoryOsVersion = Build.VERSION.RELEASE,
            accessoryType = AccessoryType.Phone
        )
    )
) {
    companion object{
        /**
         * Declared as an extension inside the companion, so callers need the companion in scope or
         * an import of it.
         */
        fun SlimInventoryRecord132ReleaseRecovery.toSlimInventoryRecord(): SlimInventoryRecord {
            // For example, gw "x" with Iw and lw null yields softwareNumber "x", appVersion "" and
            // one Phone accessory built from Build.MODEL and Build.VERSION.RELEASE.
            return SlimInventoryRecord(
                softwareNumber = this.gw ?: "",
                appVersion = this.Iw ?: "",
                otherwiseAccessories = this.lw ?: mutableListOf(
                    InventoryAccessory(
                        accessoryModel = Build.MODEL,
                        accessoryOsVersion = Build.VERSION.RELEASE,
                        accessoryType = AccessoryType.Phone
                    )
                )
            )
        }
    }
}
