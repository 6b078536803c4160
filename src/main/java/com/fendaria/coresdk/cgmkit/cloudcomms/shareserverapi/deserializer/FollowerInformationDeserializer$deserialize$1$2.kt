/*
 * Exposes FollowerInformation.dateTimeCreated as a property reference. The name comes from
 * KeyTable.unmask, and the signature is built by lowering each code point by three times the key
 * plus its index. Reads go through handle's selector check.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.StringKeySource
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object `FollowerInformationDeserializer$deserialize$1$2` : PropertyReference1Impl(
    FollowerInformation::class.java,
    run {
        val seed = StringKeySource.seed()
        /**
         * The key is the XNOR of the seed and 0x751d, truncated to 16 bits.
         */
        KeyTable.unmask("", ((seed.inv() and 0x751d.inv()) or (0x751d and seed)).toShort())
    },
    run {
        val seed = StringKeySource.seed()
        val key = ((seed.inv() and 0x2f92.inv()) or (0x2f92 and seed)).toShort()
        val codes = IntArray(38)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val value = charset.toValue(codePoint)
            // Adding two Shorts in Kotlin gives an Int, so three times the key is formed without
            // 16-bit wrap. The loop then adds the index, which gives 3 * key + length.
            var sum = key + key + key
            var addend = length
            var carry = 1
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            // Subtracting makes each character's shift grow by one per position: with key 2, index
            // 0 moves down by 6 and index 1 by 7.
            codes[length] = charset.fromValue(value - sum)
            while (carry != 0) {
                val partial = length xor carry
                carry = (length and carry) shl 1
                length = partial
            }
        }
        String(codes, 0, length)
    },
    0
) {
    // Yields the property value only for the selector that matches the runtime key
    private fun handle(selector: Int, vararg args: Any?): Any? {
        if (selector % (ValueCache.seed() xor 0xdaf37513.toInt()) != 1122) {
            return null
        }
        return (args[0] as FollowerInformation).dateTimeCreated
    }

    override fun get(receiver: Any?): Any? = handle(44655, receiver)

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)
}
