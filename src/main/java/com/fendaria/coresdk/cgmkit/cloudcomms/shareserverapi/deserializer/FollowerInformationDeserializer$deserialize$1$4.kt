/*
 * Exposes FollowerInformation.isEnabled as a property reference. Its name comes from
 * TypeNameDecoder with two NameKeySource-derived keys, and its signature comes from KeyTable.
 * Reads return the field only after handle's selector check.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.NameKeySource
import com.fendaria.sdkutils.reflect.TypeNameDecoder
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object `FollowerInformationDeserializer$deserialize$1$4` : PropertyReference1Impl(
    FollowerInformation::class.java,
    run {
        val firstSeed = NameKeySource.seed()
        val secondSeed = NameKeySource.seed()
        TypeNameDecoder.decodeWithKeys(
            "",
            ((firstSeed.inv() or 0xffffa0de.toInt()) and (firstSeed or 0x5f21)).toShort(),
            ((secondSeed.inv() or 0xfffff157.toInt()) and (secondSeed or 0xea8)).toShort()
        )
    },
    run {
        val seed = NameKeySource.seed()
        KeyTable.decode("", ((seed.inv() or 0xffff9113.toInt()) and (seed or 0x6eec)).toShort())
    },
    0
) {
    // Yields the property value only for the selector that matches the runtime key
    private fun handle(selector: Int, vararg args: Any?): Any? {
        if (selector % (ValueCache.seed() xor 0xdaf37513.toInt()) != 1122) {
            return null
        }
        return (args[0] as FollowerInformation).isEnabled
    }

    // get always passes 315527, so whether it returns isEnabled or null depends entirely on
    // ValueCache.seed().
    override fun get(receiver: Any?): Any? = handle(315527, receiver)

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)
}
