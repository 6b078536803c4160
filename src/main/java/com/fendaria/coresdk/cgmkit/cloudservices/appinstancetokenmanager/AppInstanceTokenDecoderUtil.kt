/*
 * Reads the expiration time from a three-part token: it splits the token, Base64URL-decodes the
 * middle part, parses that as JSON and turns a numeric field counted in seconds into a Date. The
 * separator, charset names, JSON key and error messages are built at runtime. Each helper combines
 * seed values from the sdkutils sources with fixed numbers and passes them to decodeString or to a
 * library decoder. Any failure while splitting, decoding or parsing is caught, its stack trace is
 * printed, and the caller gets null.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.appinstancetokenmanager

import com.fendaria.sdkutils.reflect.BiasSource
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.KeyedStringDecoder
import com.fendaria.sdkutils.reflect.MaskSource
import com.fendaria.sdkutils.reflect.OffsetSource
import com.fendaria.sdkutils.reflect.PairedStringDecoder
import com.fendaria.sdkutils.reflect.SaltSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TweakSource

import java.nio.charset.Charset
import java.util.Base64
import java.util.Date

import org.json.JSONException
import org.json.JSONObject

class AppInstanceTokenDecoderUtil {

    /**
     * Decodes a Base64URL string and builds text from the bytes using the charset that
     * jsonCharsetName returns.
     */
    private fun getJson(strEncoded: String): String? {
        val bytes = getPayloadBase64Bytes(strEncoded)
        return bytes?.let { String(it, Charset.forName(jsonCharsetName())) }
    }

    /**
     * For a field value of 1700000000 seconds, the result is Date(1700000000000) in milliseconds;
     * when any step fails, the result is null.
     */
    fun decodeExpirationTime(jwtString: String): Date? {
        try {
            val chunks = jwtString.split(separator())
            // Exactly three parts are required; two or four parts reach the
            // IllegalArgumentException below, which is caught, so the method returns null.
            if (chunks.size == 3) {
                val payloadString = chunks[1]
                val payloadBase64Bytes = getPayloadBase64Bytes(payloadString)
                val jsonString = if (payloadBase64Bytes != null) getJsonString(payloadBase64Bytes) else null
                if (jsonString != null) {
                    val jsonObject = getJsonObject(jsonString)
                    val timeStamp = getTimeStamp(jsonObject)
                    // The multiplication by 1000 is done in Long, because the timestamp is a Long.
                    return Date(timeStamp * 1000)
                }
                throw IllegalArgumentException(missingPayloadMessage())
            }
            throw IllegalArgumentException(partCountMessage())
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Uses the URL-safe alphabet; invalid input throws IllegalArgumentException instead of
     * returning null.
     */
    private fun getPayloadBase64Bytes(payloadString: String): ByteArray? =
        Base64.getUrlDecoder().decode(payloadString)

    private fun getJsonString(payloadBase64Bytes: ByteArray): String =
        payloadBase64Bytes.let { String(it, Charset.forName(payloadCharsetName())) }

    private fun getJsonObject(jsonString: String): JSONObject =
        JSONObject(jsonString)

    /**
     * getLong throws JSONException when the key is absent or its value can't be read as a long.
     */
    private fun getTimeStamp(jsonObject: JSONObject): Long =
        jsonObject.getLong(expirationKey())

    private fun separator(): String {
        // Each constant is a seed XORed with a fixed number and cut to Short; the lambda then
        // shifts each character by its position.
        val first = (SaltSource.seed() xor 0x2a4e).toShort()
        val second = (SaltSource.seed() xor 0x4bef).toShort()
        return decodeString("", 1) { index, value -> first + index + value + second }
    }

    private fun jsonCharsetName(): String {
        val mask = (MaskSource.seed() xor 0x2d4e).toShort()
        val offset = (MaskSource.seed() xor 0x2bc5).toShort()
        return decodeString("", 5) { index, value -> value + (mask + index) - offset }
    }

    private fun payloadCharsetName(): String {
        val offset = (OffsetSource.seed() xor 0xefc).toShort()
        return decodeString("", 5) { index, value ->
            val keys = KeyTable.keys
            // Keys are picked cyclically, so with three keys index 5 uses keys[2].
            val key = keys[index % keys.size]
            value - (key.toInt() xor (offset + index))
        }
    }

    private fun expirationKey(): String =
        KeyedStringDecoder.decode("", (TweakSource.seed() xor 0x59ca).inv().toShort())

    private fun missingPayloadMessage(): String {
        val mask = (BiasSource.seed() xor 0x14a6).toShort()
        val step = (BiasSource.seed() xor 0x53c3).toShort()
        return decodeString("", 23) { index, value -> value + ((index * step) xor mask.toInt()) }
    }

    private fun partCountMessage(): String {
        val first = OffsetSource.seed()
        val second = OffsetSource.seed()
        // OffsetSource.seed is read twice, and each value is XORed with its own constant.
        return PairedStringDecoder.decode("", (first xor 0x297b).toShort(), (second xor 0x9d9).toShort())
    }

    // Rebuilds a string from its encoded code points, shifting each value by the given transform.
    private inline fun decodeString(encoded: String, capacity: Int, transform: (index: Int, value: Int) -> Int): String {
        // capacity sets how many code points the buffer can hold.
        val codePoints = IntArray(capacity)
        val cursor = StringCursor(encoded)
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val characterSet = CharacterSet.ofCodePoint(codePoint)
            // Each code point is turned into a value by its CharacterSet, transformed with its
            // position, then turned back through that same set.
            codePoints[count] = characterSet.fromValue(transform(count, characterSet.toValue(codePoint)))
            count++
        }
        // Only the first count filled entries become the result.
        return String(codePoints, 0, count)
    }
}
