/*
 * Gson request body carrying one device identifier under the JSON key deviceId.
 */
package com.fendaria.coresdk.cgmkit.pendataservice.models

import com.google.gson.annotations.SerializedName

class PenDeviceSettingsRequest(
    @field:SerializedName("deviceId")
    val deviceId: String
)
