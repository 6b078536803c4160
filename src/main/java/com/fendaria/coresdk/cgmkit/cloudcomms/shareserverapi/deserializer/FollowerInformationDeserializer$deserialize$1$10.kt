/*
 * Exposes FollowerInformation.followerDisplayName as a property reference whose name and signature
 * are computed from seeds at initialisation. get passes a fixed selector to handle, which returns
 * the field only after the key check.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.IntSourceC
import com.fendaria.sdkutils.reflect.MethodNameDecoder
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.TypeNameDecoder
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object `FollowerInformationDeserializer$deserialize$1$10` : PropertyReference1Impl(
    FollowerInformation::class.java,
    run {
        val seed = IntSourceC.seed()
        /**
         * The key is the XNOR of the seed and 0x6a71, truncated to 16 bits.
         */
        TypeNameDecoder.decode("", ((seed.inv() and 0x6a71.inv()) or (0x6a71 and seed)).toShort())
    },
    MethodNameDecoder.decode("", (RandomSource.seed() xor 0xab6).toShort()),
    0
) {
    // Yields the property value only for the selector that matches the runtime key
    private fun handle(selector: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a remainder of 1122 needs a positive
        // selector and a divisor whose magnitude is above 1122. A zero divisor throws
        // ArithmeticException.
        if (selector % (ValueCache.seed() xor 0xdaf37513.toInt()) != 1122) {
            return null
        }
        return (args[0] as FollowerInformation).followerDisplayName
    }

    override fun get(receiver: Any?): Any? = handle(160743, receiver)

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)
}
