/*
 * Turns Base64 strings back into text by XORing the bytes with a hash of a key string. The digest
 * algorithm's name comes from StringDecoder7, and the resulting bytes are read as UTF-8. xorDecode
 * simply passes through to decodeValue.
 */
package app.ui

import java.security.MessageDigest
import java.util.Arrays
import java.util.Base64
import kotlin.text.Charsets

// XORs the Base64 payload with the key's digest, unless the input carries the marker.
fun decodeValue(encoded: String, key: String): String {
    val passThroughMarker = NoticeComposables.decodeText("", (SeedSource2.nextValue() xor 0x57b9).toShort())
    if (encoded.contains(passThroughMarker)) {
        return encoded
    }
    // Throws IllegalArgumentException when the input is not valid Base64.
    val probe = Base64.getDecoder().decode(encoded)
    val md = MessageDigest.getInstance(
        StringDecoder7.decodeText(
            "",
            (DigestSeed.nextValue() xor 0x223c).toShort(),
            (DigestSeed.nextValue() xor 0x33d3).toShort()
        )
    )
    val keyBytes = key.toByteArray(Charsets.UTF_8)
    val keyHash = md.digest(keyBytes)
    // Resizes the digest to the payload length. A 5-byte payload uses the first 5 digest bytes.
    // Payload bytes past the digest length meet zero padding, so XOR leaves them unchanged.
    val trimmedKey = Arrays.copyOf(keyHash, probe.size)

    val n = probe.size
    val m = trimmedKey.size
    // After the resize both lengths match, so len always equals the payload size.
    val len = if (n < m) n else m
    val result = ByteArray(len)
    var i = 0
    while (i < len) {
        val x = probe[i]
        val y = trimmedKey[i]
        result[i] = (x.toInt() xor y.toInt()).toByte()
        i = i + 1
    }
    // Byte sequences that are not valid UTF-8 become replacement characters and raise no error.
    return String(result, Charsets.UTF_8)
}

fun xorDecode(s1: String, s2: String): String {
    return decodeValue(s1, s2)
}
