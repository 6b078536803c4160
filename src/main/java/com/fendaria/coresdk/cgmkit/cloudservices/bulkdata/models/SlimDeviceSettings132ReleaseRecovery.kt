package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models

import com.google.gson.annotations.SerializedName

data class SlimDeviceSettings132ReleaseRecovery (
        @SerializedName("Pw") val pw:Boolean,
        @SerializedName("Hw") val hw:Boolean,
        @SerializedName("Ow") val ow:Boolean,
        @SerializedName("gw") val gw:String?,
        @SerializedName("lw") val lw:String?,
        @SerializedName("Iw") val iw:String?
) {
    companion object {
        // Missing string values become empty strings.
        fun SlimDeviceSettings132ReleaseRecovery.toSlimDeviceSettings(): SlimDeviceSettings {
            return SlimDeviceSettings(pw = this.pw,
                    hw = this.hw,
                    ow = this.ow,
                    gw = this.gw ?: "",
                    lw = this.lw ?: "",
                    iw = this.iw ?: "")
        }
    }
}
