/*
 * Exposes FollowerInformation.dateTimeModified as a property reference. Its name comes from
 * CipherUtils with one key, and its signature comes from CryptoUtils with two keys, all derived
 * from seeds at initialisation. Reads go through handle's selector check.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.StringKeySource
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object `FollowerInformationDeserializer$deserialize$1$3` : PropertyReference1Impl(
    FollowerInformation::class.java,
    run {
        val seed = StringKeySource.seed()
        /**
         * 0xfffff194 is the complement of 0xe6b, so this key is the XNOR of the seed and 0xe6b.
         */
        CipherUtils.decode("", ((seed.inv() or 0xe6b) and (seed or 0xfffff194.toInt())).toShort())
    },
    run {
        val firstSeed = RandomSource2.seed()
        val secondSeed = RandomSource2.seed()
        CryptoUtils.decodeWithKeys(
            "",
            ((firstSeed.inv() and 0x2177) or (0x2177.inv() and firstSeed)).toShort(),
            ((secondSeed.inv() or 0xffffca8c.toInt()) and (secondSeed or 0x3573)).toShort()
        )
    },
    0
) {
    // Yields the property value only for the selector that matches the runtime key
    private fun handle(selector: Int, vararg args: Any?): Any? {
        if (selector % (ValueCache.seed() xor 0xdaf37513.toInt()) != 1122) {
            return null
        }
        return (args[0] as FollowerInformation).dateTimeModified
    }

    override fun get(receiver: Any?): Any? = handle(334875, receiver)

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)
}
