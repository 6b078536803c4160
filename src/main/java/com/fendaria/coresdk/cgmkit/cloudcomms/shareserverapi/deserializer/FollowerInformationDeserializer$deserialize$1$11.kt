/*
 * Exposes FollowerInformation.isMonitoringSessionActive as a property reference. Its name is built
 * one code point at a time with a position-dependent shift, and its signature comes from KeyTable.
 * Reads pass through the same selector check in handle.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CharCursor
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.TextKeySource
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object `FollowerInformationDeserializer$deserialize$1$11` : PropertyReference1Impl(
    FollowerInformation::class.java,
    run {
        val firstSeed = IntSourceC.seed()
        /**
         * Both keys are XNORs of a fresh IntSourceC seed with a constant, because 0xffffb6a8 is
         * the complement of 0x4957 and 0xffffc7ec is the complement of 0x3813.
         */
        val offset = ((firstSeed.inv() or 0x4957) and (firstSeed or 0xffffb6a8.toInt())).toShort()
        val secondSeed = IntSourceC.seed()
        val step = ((secondSeed.inv() or 0x3813) and (secondSeed or 0xffffc7ec.toInt())).toShort()
        /**
         * The array holds at most 25 code points, and a longer input overruns it and throws.
         */
        val codes = IntArray(25)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            // Each value is lowered by (length * step) xor offset, so the shift changes with
            // position: at index 2, with step 3 and offset 1, the shift is 6 xor 1 = 7.
            codes[length] = charset.fromValue(charset.toValue(codePoint) - ((length * step) xor offset.toInt()))
            length++
        }
        String(codes, 0, length)
    },
    run {
        val seed = TextKeySource.seed()
        KeyTable.decode("", ((seed.inv() and 0xa37) or (0xa37.inv() and seed)).toShort())
    },
    0
) {
    // Yields the property value only for the selector that matches the runtime key
    private fun handle(selector: Int, vararg args: Any?): Any? {
        if (selector % (ValueCache.seed() xor 0xdaf37513.toInt()) != 1122) {
            return null
        }
        // A receiver that is null or is not a FollowerInformation makes this cast throw instead of
        // returning null.
        return (args[0] as FollowerInformation).isMonitoringSessionActive
    }

    override fun get(receiver: Any?): Any? = handle(446126, receiver)

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)
}
