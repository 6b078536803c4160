/*
 * Provides a property reference to DateTimeOffset.dateTime. Its name comes from
 * SdkUtils.decodeMember, and its signature from a loop that shifts each character's offset within
 * its CharacterSet by a position-dependent key. Both run once during object initialisation, before
 * get or invokeDispatch can be called.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.DateTimeOffset
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object DateTimeProperty : PropertyReference1Impl(DateTimeOffset::class.java, dateTimeName(), dateTimeSignature(), 0) {
    private fun dispatch(`in`: Int, vararg args: Any?): Any? {
        if (`in` % (ValueCache.value() xor 0xdaf37513.toInt()) != 1122) return null
        return (args[0] as DateTimeOffset).dateTime
    }

    override fun get(receiver: Any?): Any? {
        return dispatch(102699, receiver)
    }

    fun invokeDispatch(`in`: Int, vararg args: Any?): Any? {
        return dispatch(`in`, *args)
    }
}

private fun dateTimeSignature(): String {
    // Narrowing to Short and widening back to Int sign-extends the 16-bit key, so a key with its
    // top bit set becomes negative.
    val key = (SeedTable.value() xor 0xffffa777.toInt()).toShort().toInt()
    val iArr = IntArray(31)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val a = cursor.next()
        val forValue = CharacterSet.forValue(a)
        // The subtracted amount is key xor i, because (a|b) & (~a|~b) is bitwise xor. For example,
        // key = 5 at i = 3 subtracts 6.
        iArr[i] = forValue.mapValue(forValue.offsetOf(a) - ((key or i) and (key.inv() or i.inv())))
        i = (i or 1) + (i and 1)
    }
    // Only the first i codes form the string, and the array holds at most 31.
    return String(iArr, 0, i)
}

private fun dateTimeName(): String {
    return SdkUtils.decodeMember("", (EntropySource.value() xor 0x1fdf).toShort())
}
