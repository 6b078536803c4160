/*
 * Wraps a single raw byte array as a Gson-mapped record under the key byteArray.
 */
package com.fendaria.coresdk.transmitterG7

import com.google.gson.annotations.SerializedName

data class G7EncryptionInfo (
    @SerializedName("byteArray")
    val byteArray: ByteArray,
)
