package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models

import com.google.gson.annotations.SerializedName

/**
 * Device settings as read for record version 132.
 * The string fields are nullable; absent ones become empty strings in the slim settings.
 *
 * @property isBlindedMode_d whether blinded mode is on
 * @property isMmolDisplayMode_v whether values are displayed in mmol
 * @property is24HourMode_a whether the 24 hour clock is used
 * @property language_j the language setting, if present
 * @property softwareNumber_g the software number, if present
 * @property appVersion_w the app version, if present
 */
data class SlimDeviceSettings132DebugRecovery(
    @SerializedName("isBlindedMode_d")
    val isBlindedMode_d: Boolean,
    @SerializedName("isMmolDisplayMode_v")
    val isMmolDisplayMode_v: Boolean,
    @SerializedName("is24HourMode_a")
    val is24HourMode_a: Boolean,
    @SerializedName("language_j")
    val language_j: String?,
    @SerializedName("softwareNumber_g")
    val softwareNumber_g: String?,
    @SerializedName("appVersion_w")
    val appVersion_w: String?
) {
    companion object {
        fun SlimDeviceSettings132DebugRecovery.toSlimDeviceSettings(): SlimDeviceSettings =
            SlimDeviceSettings(
                isBlindedMode = isBlindedMode_d,
                isMmolDisplayMode = isMmolDisplayMode_v,
                is24HourMode = is24HourMode_a,
                language = language_j ?: "",
                softwareNumber = softwareNumber_g ?: "",
                appVersion = appVersion_w ?: ""
            )
    }
}
