/*
 * Pairs a device identifier with its pen manufacturer, and the SerializedName annotations fix the
 * Gson JSON keys.
 */
package com.fendaria.coresdk.cgmkit.pendataservice.models

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.google.gson.annotations.SerializedName

class DeviceInfo(
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("manufacturer")
    val manufacturer: PenManufacturer
)
