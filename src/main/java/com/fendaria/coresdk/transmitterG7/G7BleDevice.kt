/*
 * Represents a G7 BLE device by an optional name and address, mapped to fixed JSON keys for Gson.
 * Equality and hashing cover both fields, and toString joins them with text pieces built by a
 * private decoding helper.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.coresdk.blecommunication.protocol.IBleDevice
import com.fendaria.sdkutils.reflect._u1ac1u866
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1acfu1ada
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada
import com.google.gson.annotations.SerializedName

/**
 * Implementation of [IBleDevice] for G7.
 */
data class G7BleDevice(
    @SerializedName("name") override val name: String?,
    @SerializedName("address") override val address: String?
) : IBleDevice {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is G7BleDevice) return false

        // Fields compare with ==, so two null names or two null addresses count as equal.
        if (name != other.name) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // Combines as 31 * name hash + address hash; for example, name hash 2 with a null address
        // gives 62.
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val nameKey = (_u1ac1u866.`ࡡ`() xor 0x221).toShort()
        // Each code point is shifted down by three times nameKey plus its index; the one at index
        // 2 drops by 3 * nameKey + 2.
        val namePrefix = decodeText("", 17) { code, index -> code - (nameKey + nameKey + nameKey + index) }
        val addressKey = (u872u1ada.`ࡡ`() xor 0x205c).toShort()
        val addressPrefix = decodeText("", 10) { code, index -> code - (addressKey + addressKey + index) }
        val suffixKey = (_u1acfu1ada.`ࡡ`() xor 0x383f).toShort()
        val suffixOffset = (_u1acfu1ada.`ࡡ`() xor 0x6678).toShort()
        // Unlike the two prefixes, the suffix adds the key, index and offset instead of
        // subtracting them.
        val suffix = decodeText("", 1) { code, index -> suffixKey + index + code + suffixOffset }
        return "$namePrefix$name$addressPrefix$address$suffix"
    }

    /** Decodes an encoded text one code point at a time, shifting each by the given transform. */
    private inline fun decodeText(encoded: String, capacity: Int, transform: (code: Int, index: Int) -> Int): String {
        // Code points beyond capacity would index past this array and throw.
        val codePoints = IntArray(capacity)
        val reader = u868u861(encoded)
        var length = 0
        while (reader.`ࡳ`()) {
            val codePoint = reader.`_ᫎ`()
            val decoder = _u1ac9__2.___58(codePoint)
            codePoints[length] = decoder.`_ᫀ_6`(transform(decoder.`ࡨ`(codePoint), length))
            length++
        }
        return String(codePoints, 0, length)
    }
}
