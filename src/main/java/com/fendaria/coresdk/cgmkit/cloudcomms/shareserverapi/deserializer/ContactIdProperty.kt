/*
 * Exposes the contactId property of FollowerInformation as a Kotlin property reference, whose name
 * and signature strings the two private helpers build while the object is first initialised. Reads
 * go through get, which hands a fixed selector to dispatch. dispatch returns the field only when
 * that selector passes a modulus check against ValueCache, and returns null otherwise.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.TagDecoder
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object ContactIdProperty : PropertyReference1Impl(FollowerInformation::class.java, contactIdName(), contactIdSignature(), 0) {
    private fun dispatch(`in`: Int, vararg args: Any?): Any? {
        // A selector whose remainder is not 1122 yields null. A negative selector never matches
        // because Kotlin's % keeps the dividend's sign, and a zero divisor throws
        // ArithmeticException.
        if (`in` % (ValueCache.value() xor 0xdaf37513.toInt()) != 1122) return null
        return (args[0] as FollowerInformation).contactId
    }

    override fun get(receiver: Any?): Any? {
        return dispatch(470311, receiver)
    }

    fun invokeDispatch(`in`: Int, vararg args: Any?): Any? {
        return dispatch(`in`, *args)
    }
}

private fun contactIdSignature(): String {
    val i = RandomState.value()
    // The first key is RandomState.value() xor 0xec3, written as (~i & c) | (~c & i). The second
    // key comes from a separate RandomState read.
    return EnvironmentChecker.decodeLabel("", ((i.inv() and 0xec3) or (0xec3.inv() and i)).toShort(), (RandomState.value() xor 0x2e79).toShort())
}

private fun contactIdName(): String {
    val i = RandomState.value()
    return TagDecoder.decodeId("", ((i.inv() and 0x757f) or (0x757f.inv() and i)).toShort())
}
