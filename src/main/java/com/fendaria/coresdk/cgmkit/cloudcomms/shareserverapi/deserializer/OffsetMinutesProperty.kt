/*
 * Exposes DateTimeOffset.offsetMinutes as a property reference, whose name and signature two local
 * loops build at object initialisation. Both loops subtract a per-position amount from each
 * character's offset inside its CharacterSet. They collect the mapped codes into fixed arrays of
 * 13 slots for the name and 19 for the signature. Reads then pass through dispatch's selector
 * check.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.DateTimeOffset
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.NoiseSource
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object OffsetMinutesProperty : PropertyReference1Impl(DateTimeOffset::class.java, offsetMinutesName(), offsetMinutesSignature(), 0) {
    private fun dispatch(`in`: Int, vararg args: Any?): Any? {
        if (`in` % (ValueCache.value() xor 0xdaf37513.toInt()) != 1122) return null
        return (args[0] as DateTimeOffset).offsetMinutes
    }

    override fun get(receiver: Any?): Any? {
        return dispatch(252646, receiver)
    }

    fun invokeDispatch(`in`: Int, vararg args: Any?): Any? {
        return dispatch(`in`, *args)
    }
}

private fun offsetMinutesSignature(): String {
    val base = (RandomSource.value() xor 0x1ae6).toShort()
    val k = RandomSource.value()
    // shift is k xor 0x43, cut to 16 bits.
    val shift = ((k.inv() and 0x43) or (0x43.inv() and k)).toShort()
    val iArr = IntArray(19)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val a = cursor.next()
        val forValue = CharacterSet.forValue(a)
        // With base = 4, shift = 1 and an offset of 20 at i = 2, the mapped value is 20 - 6 - 1 =
        // 13.
        iArr[i] = forValue.mapValue(forValue.offsetOf(a) - (base + i) - shift)
        i++
    }
    return String(iArr, 0, i)
}

private fun offsetMinutesName(): String {
    val k = NoiseSource.value()
    // This equals k xor 0x8a4 as a Short, since 0xfffff75b is the complement of 0x8a4.
    val base = ((k.inv() or 0xfffff75b.toInt()) and (k or 0x8a4)).toShort()
    val iArr = IntArray(13)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val a = cursor.next()
        val forValue = CharacterSet.forValue(a)
        // Unlike the signature loop, this loop subtracts only base plus position, with no extra
        // shift.
        iArr[i] = forValue.mapValue(forValue.offsetOf(a) - (base + i))
        i++
    }
    return String(iArr, 0, i)
}
