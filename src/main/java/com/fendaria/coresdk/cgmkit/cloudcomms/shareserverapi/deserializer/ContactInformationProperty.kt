/*
 * Supplies a property reference for FollowerInformation.contactInformation. Its name comes from
 * KeyTable.decodeKey and its signature from a local character-by-character loop, and both run once
 * during object initialisation. get and invokeDispatch both route into dispatch, which reads the
 * field only for a selector that passes the ValueCache modulus check.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object ContactInformationProperty : PropertyReference1Impl(FollowerInformation::class.java, contactInformationName(), contactInformationSignature(), 0) {
    private fun dispatch(`in`: Int, vararg args: Any?): Any? {
        if (`in` % (ValueCache.value() xor 0xdaf37513.toInt()) != 1122) return null
        return (args[0] as FollowerInformation).contactInformation
    }

    override fun get(receiver: Any?): Any? {
        return dispatch(242972, receiver)
    }

    fun invokeDispatch(`in`: Int, vararg args: Any?): Any? {
        return dispatch(`in`, *args)
    }
}

private fun contactInformationSignature(): String {
    val base = (EntropySource.value() xor 0x3f86).toShort()
    val k = EntropySource.value()
    // This equals k xor 0x4822, because 0xffffb7dd is the 32-bit complement of 0x4822. The result
    // is truncated to 16 bits.
    val shift = ((k.inv() or 0xffffb7dd.toInt()) and (k or 0x4822)).toShort()
    val iArr = IntArray(110)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val a = cursor.next()
        val forValue = CharacterSet.forValue(a)
        // Each output code is the character's offset plus base plus its position, minus shift,
        // mapped back through the same CharacterSet.
        val sum = forValue.offsetOf(a) + base + i
        iArr[i] = forValue.mapValue(sum - shift)
        // (i or 1) + (i and 1) equals i + 1: i = 2 gives 3 + 0, and i = 3 gives 3 + 1. The input
        // must fit the array's 110 slots.
        i = (i or 1) + (i and 1)
    }
    return String(iArr, 0, i)
}

private fun contactInformationName(): String {
    val i = EntropySource.value()
    // The key is i xor 0x2ad, since 0xfffffd52 is the complement of 0x2ad.
    return KeyTable.decodeKey("", ((i.inv() or 0xfffffd52.toInt()) and (i or 0x2ad)).toShort())
}
