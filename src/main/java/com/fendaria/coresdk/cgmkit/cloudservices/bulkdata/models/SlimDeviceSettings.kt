/*
 * Immutable Gson-mapped record of three boolean display flags plus language, software number and
 * app version strings.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
data class SlimDeviceSettings(
    @SerializedName("isBlindedMode")
    val isBlindedMode: Boolean,
    @SerializedName("isMmolDisplayMode")
    val isMmolDisplayMode: Boolean,
    @SerializedName("is24HourMode")
    val is24HourMode: Boolean,
    @SerializedName("language")
    val language: String,
    @SerializedName("softwareNumber")
    val softwareNumber: String,
    @SerializedName("appVersion")
    val appVersion: String
)
