/*
 * Exposes FollowerInformation.notificationSettings as a property reference, with its name produced
 * by DiagnosticHelper.decodeWithKey. The signature loop combines each character's offset with a
 * linear term, i * factor + base, and an entry of KeyTable.table cycled by position. Both helpers
 * run once at object initialisation, and get and invokeDispatch then share dispatch's selector
 * check.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object NotificationSettingsProperty : PropertyReference1Impl(FollowerInformation::class.java, notificationSettingsName(), notificationSettingsSignature(), 0) {
    private fun dispatch(`in`: Int, vararg args: Any?): Any? {
        if (`in` % (ValueCache.value() xor 0xdaf37513.toInt()) != 1122) return null
        return (args[0] as FollowerInformation).notificationSettings
    }

    override fun get(receiver: Any?): Any? {
        return dispatch(170417, receiver)
    }

    fun invokeDispatch(`in`: Int, vararg args: Any?): Any? {
        return dispatch(`in`, *args)
    }
}

private fun notificationSettingsSignature(): String {
    val base = (SeedTable.value() xor 0xffffc831.toInt()).toShort()
    val factor = (SeedTable.value() xor 0xffff9fc5.toInt()).toShort()
    val iArr = IntArray(106)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val a = cursor.next()
        val forValue = CharacterSet.forValue(a)
        val offsetOf = forValue.offsetOf(a)
        val table = KeyTable.table
        // Indexing by i % table.size repeats the table for inputs longer than it. An empty table
        // would throw ArithmeticException.
        val tableValue = table[i % table.size].toInt()
        // For example, factor = 2 and base = 10 give mix = 10, 12 and 14 at i = 0, 1 and 2. The
        // Int arithmetic wraps on overflow.
        val mix = i * factor + base
        // The subtracted amount is tableValue xor mix.
        iArr[i] = forValue.mapValue(offsetOf - ((tableValue.inv() or mix.inv()) and (tableValue or mix)))
        i++
    }
    return String(iArr, 0, i)
}

private fun notificationSettingsName(): String {
    val i = StateRegisters.value()
    // The key is the complement of (i xor 0x7384), since this mask form computes bitwise XNOR.
    return DiagnosticHelper.decodeWithKey("", ((i.inv() or 0x7384) and (i or 0xffff8c7b.toInt())).toShort())
}
