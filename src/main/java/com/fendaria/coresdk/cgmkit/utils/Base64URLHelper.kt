package com.fendaria.coresdk.cgmkit.utils

import java.util.Base64

/**
 * Base64 URL-safe encoding (no padding, no line breaks) of bytes and UTF-8 text, and standard Base64
 * without line breaks.
 */
object Base64URLHelper {
    private val urlEncoder: Base64.Encoder = Base64.getUrlEncoder().withoutPadding()
    private val urlDecoder: Base64.Decoder = Base64.getUrlDecoder()

    fun encodeToString(data: ByteArray?): String = urlEncoder.encodeToString(data ?: ByteArray(0))

    fun encodeToString(text: String): String = encodeToString(text.toByteArray(Charsets.UTF_8))

    fun encodeToData(data: ByteArray): ByteArray = urlEncoder.encode(data)

    fun encodeToData(text: String): ByteArray = encodeToData(text.toByteArray(Charsets.UTF_8))

    fun decodeToData(text: String?): ByteArray = urlDecoder.decode(text ?: "")

    fun decodeToData(data: ByteArray): ByteArray = urlDecoder.decode(data)

    fun decodeToString(text: String): String = String(decodeToData(text), Charsets.UTF_8)

    fun decodeToString(data: ByteArray): String = String(decodeToData(data), Charsets.UTF_8)

    fun encodeToBase64NoWrap(data: ByteArray): String = Base64.getEncoder().encodeToString(data)
}
