/*
 * Carries a UUID, optional raw value bytes and an integer status, with explicit Gson field names.
 */
package com.fendaria.coresdk.blecommunication

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class BleResponse(
    @SerializedName("uuid") val uuid: UUID,
    @SerializedName("value") val value: ByteArray?,
    @SerializedName("status") val status: Int
)
