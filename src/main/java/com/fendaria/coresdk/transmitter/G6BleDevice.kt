/*
 * Holds a nullable BLE device name and address as an IBleDevice; when reading JSON, Gson accepts
 * each field's primary key or its listed alternates.
 */
package com.fendaria.coresdk.transmitter

import com.fendaria.coresdk.blecommunication.protocol.IBleDevice
import com.google.gson.annotations.SerializedName

data class G6BleDevice(
    @SerializedName(value = "name", alternate = ["Zt", "a_t"])
    override val name: String?,
    @SerializedName(value= "address", alternate = ["jt", "b_a"])
    override val address: String?,
) : IBleDevice
