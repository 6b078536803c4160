/*
 * Holds inventory fields with matching Gson keys and converts them to SlimInventoryRecord; the
 * accessory list defaults to one phone entry built from the running device's model and OS release.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models

import android.os.Build
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AccessoryType
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.InventoryAccessory
import com.google.gson.annotations.SerializedName

data class SlimInventoryRecord132DebugRecovery(
    @SerializedName("softwareNumber_j")     val softwareNumber_j: String,
    @SerializedName("appVersion_w")         val appVersion_w: String,
    // Defaults to the current phone as the only accessory
    @SerializedName("otherwiseAccessories_g")   val otherwiseAccessories_g: List<InventoryAccessory> = mutableListOf(
        InventoryAccessory(Build.MODEL, Build.VERSION.RELEASE, AccessoryType.Phone)
    )
) {
    companion object {
        /**
         * Declared inside the companion, so callers need the companion in scope or an explicit
         * import of this extension.
         */
        fun SlimInventoryRecord132DebugRecovery.toSlimInventoryRecord(): SlimInventoryRecord {
            // Arguments are passed by position, so their order must match SlimInventoryRecord's
            // constructor.
            return SlimInventoryRecord(
                softwareNumber_j,
                appVersion_w,
                otherwiseAccessories_g,
            )
        }
    }
}
