/*
 * Exposes FollowerInformation.subscriberId as a property reference. Both its name and its
 * signature are built code point by code point, using a KeyTable mask cycled by index. Additions
 * and increments are done with xor/and carry loops instead of the + operator. Access is gated by
 * handle's selector check.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object `FollowerInformationDeserializer$deserialize$1$13` : PropertyReference1Impl(
    FollowerInformation::class.java,
    run {
        val base = (RandomSource.seed() xor 0x95d).toShort()
        val seed = RandomSource.seed()
        /**
         * 0xffffcf80 is the complement of 0x307f, so step is seed xor 0x307f. base and step come
         * from two separate RandomSource reads, taken in order.
         */
        val step = ((seed.inv() or 0xffffcf80.toInt()) and (seed or 0x307f)).toShort()
        val codes = IntArray(12)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val value = charset.toValue(codePoint)
            val keys = KeyTable.keys
            // The mask cycles through KeyTable.keys by index. An empty table makes the % throw
            // ArithmeticException.
            val mask = keys[length % keys.size]
            var sum = length * step
            var addend = base.toInt()
            // Adds base to length * step, using xor for the partial sum and a shifted and for the
            // carry, and repeats until no carry is left: 6 + 3 goes to 5 carry 4, then 1 carry 8,
            // then 9.
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            codes[length] = charset.fromValue(value - (mask.toInt() xor sum))
            // The same carry loop, started with carry 1, increments length: from 3 it passes
            // through 2 and 0 before settling on 4.
            var carry = 1
            while (carry != 0) {
                val partial = length xor carry
                carry = (length and carry) shl 1
                length = partial
            }
        }
        String(codes, 0, length)
    },
    run {
        val seed = IntSourceC.seed()
        val key = ((seed.inv() and 0x27f.inv()) or (0x27f and seed)).toShort()
        val codes = IntArray(35)
        val cursor = CharCursor("")
        var length = 0
        while (true) {
            val hasNext = cursor.hasNext()
            var carry = 1
            if (!hasNext) {
                break
            }
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val value = charset.toValue(codePoint)
            val keys = KeyTable.keys
            val mask = keys[length % keys.size]
            var addend = key.toInt()
            var sum = addend
            // Because sum and addend both start at key, this loop doubles the key. The next loop
            // then adds the index, which gives 2 * key + length.
            while (addend != 0) {
                val partial = sum xor addend
                addend = (addend and sum) shl 1
                sum = partial
            }
            var offset = length
            while (offset != 0) {
                val partial = sum xor offset
                offset = (offset and sum) shl 1
                sum = partial
            }
            // The masked expression equals mask xor sum. It is added to the value here, whereas
            // the name block subtracts its shift.
            codes[length] = charset.fromValue(((mask.toInt().inv() or sum.inv()) and (mask.toInt() or sum)) + value)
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
        return (args[0] as FollowerInformation).subscriberId
    }

    override fun get(receiver: Any?): Any? = handle(218787, receiver)

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)
}
