/*
 * Holds a share server response parsed by Gson and releases its content only after the HMAC, keyed
 * by the patient id string, matches.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models

import android.util.Base64
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.exceptions.BadResponseContainerException
import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.exceptions.UnknownWsException
import com.fendaria.coresdk.cgmkit.utils.CompressionHelper
import com.google.gson.annotations.SerializedName
import java.util.UUID
import kotlin.text.Charsets

data class ShareResponseContainer(
        @SerializedName("Content") internal val content: String?,
        @SerializedName("Hmac") internal val hmac: String?,
        @SerializedName("IsZip") internal val isZip: Boolean?) {

    // Checks the HMAC keyed by the patient id and returns the content, un-gzipping it when zipped.
    fun getContent(patientID: UUID): String {
        // Gson leaves absent fields null, so a missing field is treated as a malformed container
        // rather than failing later.
        if (this.content == null ||
                this.hmac == null ||
                this.isZip == null) {
            throw BadResponseContainerException("")
        }

        // The HMAC is computed over the content as received, so for zipped responses it covers the
        // Base64 text, not the decompressed data.
        val tempHMAC = CompressionHelper.calculateHMACAsString(this.content, patientID.toString())
        if (this.hmac != tempHMAC) {
            throw UnknownWsException("")
        }

        if (this.isZip) {
            // Zipped content arrives as Base64 of gzip bytes and is decoded back to UTF-8 text.
            val compressed = Base64.decode(this.content, Base64.NO_WRAP)
            return String(CompressionHelper.unGzipToData(compressed), Charsets.UTF_8)
        }
        return this.content
    }
}
