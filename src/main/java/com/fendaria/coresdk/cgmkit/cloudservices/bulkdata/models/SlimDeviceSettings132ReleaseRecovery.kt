/*
 * Gson-mapped settings record, keyed by short JSON names, that converts into SlimDeviceSettings:
 * its three flags become the blinded, mmol and 24-hour modes, and its three nullable strings
 * become language, software number and app version.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models

import com.google.gson.annotations.SerializedName

/**
 * Gson matches these keys case-sensitively, so "Pw" and "gw" must match the payload exactly.
 */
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
            return SlimDeviceSettings(isBlindedMode = this.pw,
                    isMmolDisplayMode = this.hw,
                    is24HourMode = this.ow,
                    language = this.gw ?: "",
                    softwareNumber = this.lw ?: "",
                    appVersion = this.iw ?: "")
        }
    }
}
