/*
 * Exposes FollowerInformation.state as a property reference. Its name comes from
 * TagDecoder.decodeTag with keys from two RandomState reads. Its signature comes from a loop that
 * adds three times a 16-bit key, plus the position, to each character's offset. Both run once at
 * object initialisation, after which dispatch guards each read.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.RandomState
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.TagDecoder
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object StateProperty : PropertyReference1Impl(FollowerInformation::class.java, stateName(), stateSignature(), 0) {
    private fun dispatch(`in`: Int, vararg args: Any?): Any? {
        if (`in` % (ValueCache.value() xor 0xdaf37513.toInt()) != 1122) return null
        return (args[0] as FollowerInformation).state
    }

    override fun get(receiver: Any?): Any? {
        return dispatch(160743, receiver)
    }

    fun invokeDispatch(`in`: Int, vararg args: Any?): Any? {
        return dispatch(`in`, *args)
    }
}

private fun stateSignature(): String {
    val key = (RandomSource.value() xor 0x3c36).toShort()
    // The capacity is 87, and a longer input would throw ArrayIndexOutOfBoundsException.
    val iArr = IntArray(87)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val a = cursor.next()
        val forValue = CharacterSet.forValue(a)
        // The Short key is promoted, so the sum is computed in Int. For example, key = 2, i = 1
        // and offset 5 give 2 + 2 + 2 + 1 + 5 = 12.
        val s = key + key + key + i + forValue.offsetOf(a)
        iArr[i] = forValue.mapValue(s)
        i++
    }
    return String(iArr, 0, i)
}

private fun stateName(): String {
    val first = (RandomState.value() xor 0x1075).toShort()
    val i = RandomState.value()
    // The second key is i xor 0x1ee6, since 0xffffe119 is the complement of 0x1ee6.
    return TagDecoder.decodeTag("", first, ((i.inv() or 0xffffe119.toInt()) and (i or 0x1ee6)).toShort())
}
