/*
 * Builds a property reference to FollowerContactInformation.countryCode. Its name comes from
 * ContextLocator.decodeLocator and its signature from SdkUtils.decodeMember, both computed once at
 * object initialisation. get passes a fixed selector to dispatch, which returns the field, or null
 * when the ValueCache modulus check fails.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerContactInformation
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.SeedSource
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object CountryCodeProperty : PropertyReference1Impl(FollowerContactInformation::class.java, countryCodeName(), countryCodeSignature(), 0) {
    private fun dispatch(`in`: Int, vararg args: Any?): Any? {
        if (`in` % (ValueCache.value() xor 0xdaf37513.toInt()) != 1122) return null
        // No guard precedes this cast. It throws if args is empty, or if args[0] is null or
        // another type.
        return (args[0] as FollowerContactInformation).countryCode
    }

    override fun get(receiver: Any?): Any? {
        return dispatch(417104, receiver)
    }

    fun invokeDispatch(`in`: Int, vararg args: Any?): Any? {
        return dispatch(`in`, *args)
    }
}

private fun countryCodeSignature(): String {
    val i = SeedSource.value()
    // The key is SeedSource.value() xor 0x1584, because 0xffffea7b is the complement of 0x1584.
    return SdkUtils.decodeMember("", ((i.inv() or 0xffffea7b.toInt()) and (i or 0x1584)).toShort())
}

private fun countryCodeName(): String {
    val i = EntropySource.value()
    // The first key is EntropySource.value() xor 0x4d02. The second key comes from another
    // EntropySource read.
    return ContextLocator.decodeLocator("", ((i.inv() or 0xffffb2fd.toInt()) and (i or 0x4d02)).toShort(), (EntropySource.value() xor 0x3dcf).toShort())
}
