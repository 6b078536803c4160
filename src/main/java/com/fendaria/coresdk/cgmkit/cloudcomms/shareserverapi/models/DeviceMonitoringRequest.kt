/*
 * Gson-serializable request carrying an optional device serial number under the JSON key
 * DeviceSerialNumber.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import com.google.gson.annotations.SerializedName

internal data class DeviceMonitoringRequest(
    @SerializedName("DeviceSerialNumber")
    val deviceSerialNumber: String?
) : UDPServerJsonRequest
