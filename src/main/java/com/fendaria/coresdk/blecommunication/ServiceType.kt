package com.fendaria.coresdk.blecommunication

import com.google.gson.annotations.SerializedName
import java.util.UUID

/** A BLE service, identified by its UUID, with its characteristics. */
data class ServiceType(
    @SerializedName("uuid")
    val uuid: UUID,
    @SerializedName("characteristics")
    val characteristics: List<Endpoint>
)
