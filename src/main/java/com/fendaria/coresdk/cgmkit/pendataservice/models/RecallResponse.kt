/*
 * Holds one recall record that Gson fills from the listed JSON keys; effectiveDate is the only
 * field typed as nullable.
 */
package com.fendaria.coresdk.cgmkit.pendataservice.models

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

class RecallResponse(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("status") val status: String,
    @SerializedName("effectiveDate") val effectiveDate: CalculatedTime?)
