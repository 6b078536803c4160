package com.fendaria.coresdk.cgmkit.utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Gzip compression of payloads and the HMAC that signs them.
 */
object CompressionHelper {
    private const val HMAC_ALGORITHM = "HmacSHA256"

    fun gzip(data: ByteArray): ByteArray {
        val output = ByteArrayOutputStream()
        GZIPOutputStream(output).use { it.write(data) }
        return output.toByteArray()
    }

    fun gzip(text: String): ByteArray = gzip(text.toByteArray(Charsets.UTF_8))

    fun unGzipToData(data: ByteArray): ByteArray =
        GZIPInputStream(ByteArrayInputStream(data)).use { it.readBytes() }

    fun unGzipToString(data: ByteArray): String = String(unGzipToData(data), Charsets.UTF_8)

    /**
     * HMAC-SHA256 of [content] keyed with [key], both as UTF-8, in standard Base64.
     */
    fun calculateHMACAsString(content: String, key: String): String {
        val mac = Mac.getInstance(HMAC_ALGORITHM)
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), HMAC_ALGORITHM))
        return Base64.getEncoder().encodeToString(mac.doFinal(content.toByteArray(Charsets.UTF_8)))
    }

    fun toHexString(data: ByteArray): String = data.joinToString("") { "%02x".format(it) }
}
