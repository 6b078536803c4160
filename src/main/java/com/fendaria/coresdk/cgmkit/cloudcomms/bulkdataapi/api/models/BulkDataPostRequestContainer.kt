/*
 * Builds the request body for a bulk data post. The payload is either sent as is, or encoded to
 * UTF-8, gzipped and Base64-encoded, depending on isZip. An HMAC string is computed over that same
 * transmitted form, keyed with a decoded prefix followed by the account id. toJsonString then
 * serializes the container with JsonHelper as IsZip, Content and Hmac.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.fendaria.coresdk.cgmkit.utils.Base64URLHelper
import com.fendaria.coresdk.cgmkit.utils.CompressionHelper
import com.fendaria.coresdk.cgmkit.utils.JsonHelper
import com.fendaria.sdkutils.reflect.SeedRegisters
import com.fendaria.sdkutils.reflect.TextDecoder
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlin.text.Charsets

class `BulkDataPost$RequestContainer`(
        @SerializedName("IsZip") @JvmField val isZip: Boolean,
        data: String,
        accountID: UUID
) {

    @SerializedName("Content")
    @JvmField
    val content: String = when {
        // Example: with isZip false, Content equals data unchanged; with isZip true, it is Base64
        // text of gzipped bytes.
        isZip -> {
            Base64URLHelper.encodeToBase64NoWrap(CompressionHelper.gzip(data.toByteArray(Charsets.UTF_8)))
        }
        else -> data
    }

    // HMAC over the transmitted content, keyed with a fixed prefix plus the account id
    @SerializedName("Hmac")
    @JvmField
    val hmac: String = CompressionHelper.calculateHMACAsString(
            when {
                // This repeats the transform used for Content, so the HMAC covers the encoded
                // string that is sent, not the raw data.
                isZip -> {
                    Base64URLHelper.encodeToBase64NoWrap(CompressionHelper.gzip(data.toByteArray(Charsets.UTF_8)))
                }
                else -> data
            },
            TextDecoder.decode("", (SeedRegisters.seed() xor 0x177d).toShort()) + accountID)

    fun getContent(): String {
        return this.content
    }

    fun getHmac(): String {
        return this.hmac
    }

    fun isZip() : Boolean {
        return this.isZip
    }

    fun toJsonString() : String {
        return JsonHelper.toJsonWithDateFormat(this)
    }
}
