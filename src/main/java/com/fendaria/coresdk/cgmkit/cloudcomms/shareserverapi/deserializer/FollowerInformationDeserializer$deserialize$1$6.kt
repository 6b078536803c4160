/*
 * Exposes FollowerInformation.inviteExpires as a property reference. The name is built by raising
 * each code point by the key plus its index. The signature is built by lowering each code point by
 * the index xor a second key. Reads go through handle's selector check.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object `FollowerInformationDeserializer$deserialize$1$6` : PropertyReference1Impl(
    FollowerInformation::class.java,
    run {
        val seed = RandomSource2.seed()
        /**
         * The key is seed xor 0x50f5, written as two masked halves.
         */
        val key = ((seed.inv() and 0x50f5) or (0x50f5.inv() and seed)).toShort()
        /**
         * The array holds up to 13 code points, and more would overrun it.
         */
        val codes = IntArray(13)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val value = charset.toValue(codePoint)
            var sum = key.toInt()
            var addend = length
            while (addend != 0) {
                val partial = sum xor addend
                addend = (addend and sum) shl 1
                sum = partial
            }
            // (sum and value) + (value or sum) equals value + sum, so each character rises by key
            // + index. For example, value 10 with sum 4 gives 0 + 14 = 14.
            codes[length] = charset.fromValue((sum and value) + (value or sum))
            length++
        }
        String(codes, 0, length)
    },
    run {
        val seed = IntSourceC.seed()
        // 0xffffba53 is the complement of 0x45ac, so this key is the XNOR of the seed and 0x45ac.
        val key = ((seed.inv() or 0x45ac) and (seed or 0xffffba53.toInt())).toShort()
        val codes = IntArray(36)
        val cursor = CharCursor("")
        var length = 0
        while (true) {
            val hasNext = cursor.hasNext()
            // carry is reset to 1 on every pass before the end check, so the increment loop below
            // always starts from a carry of one.
            var carry = 1
            if (!hasNext) {
                break
            }
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codes[length] = charset.fromValue(
                charset.toValue(codePoint) - ((length.inv() and key.toInt()) or (key.toInt().inv() and length))
            )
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
        return (args[0] as FollowerInformation).inviteExpires
    }

    override fun get(receiver: Any?): Any? = handle(102699, receiver)

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)
}
