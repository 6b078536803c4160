/*
 * Exposes FollowerInformation.invitationId as a property reference. Its name comes from
 * ClassNameDecoder with two seed-derived keys, and its signature is built by shifting each code
 * point by the key plus its index. Access is gated by handle's selector check.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.ClassNameDecoder
import com.fendaria.sdkutils.reflect.NameKeySource
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object `FollowerInformationDeserializer$deserialize$1$12` : PropertyReference1Impl(
    FollowerInformation::class.java,
    run {
        val firstSeed = RandomSource2.seed()
        val secondSeed = RandomSource2.seed()
        ClassNameDecoder.decodeWithKeys(
            "",
            ((firstSeed.inv() or 0xfffff87b.toInt()) and (firstSeed or 0x784)).toShort(),
            ((secondSeed.inv() and 0x1c82) or (0x1c82.inv() and secondSeed)).toShort()
        )
    },
    run {
        val key = (NameKeySource.seed() xor 0x661d).toShort()
        // The array has room for 35 code points, and anything longer overruns it.
        val codes = IntArray(35)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            val value = charset.toValue(codePoint)
            val shift = key + length
            // (shift and value) + (value or shift) equals value + shift. For value 5 and shift 3
            // it gives 1 + 7 = 8, so each character moves up by the key plus its index.
            codes[length] = charset.fromValue((shift and value) + (value or shift))
            length++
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
        return (args[0] as FollowerInformation).invitationId
    }

    override fun get(receiver: Any?): Any? = handle(213950, receiver)

    // Forwards any selector and argument list to handle. Callers other than get must supply the
    // matching selector and put the receiver first.
    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)
}
