/*
 * Holds a named endpoint's UUID, timeout and size limit under fixed Gson JSON keys; constructor
 * calls that omit maxSizeBytes get 20.
 */
package com.fendaria.coresdk.blecommunication

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class Endpoint(
    @SerializedName("name") val name: String,
    @SerializedName("uuid") val uuid: UUID,
    @SerializedName("timeoutMillis") val timeoutMillis: Long,
    @SerializedName("maxSizeBytes") val maxSizeBytes: Int = 20
)
