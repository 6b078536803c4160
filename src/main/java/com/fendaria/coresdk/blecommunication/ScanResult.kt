/*
 * Holds one scan hit: the device plus an optional RSSI and manufacturing bytes, with Gson field
 * names fixed by SerializedName.
 */
package com.fendaria.coresdk.blecommunication

import com.fendaria.coresdk.blecommunication.protocol.IBleDevice
import com.google.gson.annotations.SerializedName

data class ScanResult(
    @SerializedName("device")
    val device: IBleDevice,
    @SerializedName("rssi")
    val rssi: Int?,
    @SerializedName("manufacturingData")
    val manufacturingData: ByteArray?
)
