/*
 * Exposes FollowerInformation.subscriptionId as a Kotlin property reference, with its name and
 * signature computed from seeds once, when the object is initialised. Reads through get or
 * dispatch go to handle, which returns the field only when the selector passes a modulus check
 * against ValueCache.seed() and returns null otherwise.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.StringKeySource
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object `FollowerInformationDeserializer$deserialize$1$1` : PropertyReference1Impl(
    FollowerInformation::class.java,
    run {
        val firstSeed = StringKeySource.seed()
        val secondSeed = StringKeySource.seed()
        CryptoUtils.decodeWithKeys(
            "",
            ((firstSeed.inv() and 0x7009.inv()) or (0x7009 and firstSeed)).toShort(),
            ((secondSeed.inv() and 0xa2e.inv()) or (0xa2e and secondSeed)).toShort()
        )
    },
    run {
        val seed = RandomSource.seed()
        // This mask form reduces to seed xor 0x6095, because 0xffff9f6a is the bitwise complement
        // of 0x6095.
        PayloadLoader.decode("", ((seed.inv() or 0xffff9f6a.toInt()) and (seed or 0x6095)).toShort())
    },
    0
) {
    // Yields the property value only for the selector that matches the runtime key
    private fun handle(selector: Int, vararg args: Any?): Any? {
        if (selector % (ValueCache.seed() xor 0xdaf37513.toInt()) != 1122) {
            return null
        }
        return (args[0] as FollowerInformation).subscriptionId
    }

    override fun get(receiver: Any?): Any? = handle(68840, receiver)

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)
}
