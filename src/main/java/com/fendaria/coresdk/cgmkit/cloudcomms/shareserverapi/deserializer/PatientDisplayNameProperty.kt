/*
 * Supplies a property reference to FollowerInformation.patientDisplayName. Its name comes from
 * DiagnosticHelper.decodeWithKey and its signature from CryptoUtils.decodeName, both evaluated
 * once when the object is initialised. get passes the fixed selector 0x541E5 to dispatch, and
 * invokeDispatch forwards any caller's selector there, so both paths return null on a failed
 * check.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object PatientDisplayNameProperty : PropertyReference1Impl(FollowerInformation::class.java, patientDisplayNameName(), patientDisplayNameSignature(), 0) {
    private fun dispatch(`in`: Int, vararg args: Any?): Any? {
        // Only the expected selector reaches the getter
        if (`in` % (ValueCache.value() xor 0xdaf37513.toInt()) != 1122) return null
        return (args[0] as FollowerInformation).patientDisplayName
    }

    override fun get(receiver: Any?): Any? {
        return dispatch(0x541E5, receiver)
    }

    /**
     * The spread operator copies args into a fresh vararg array before dispatch sees it.
     */
    fun invokeDispatch(`in`: Int, vararg args: Any?): Any? {
        return dispatch(`in`, *args)
    }
}

private fun patientDisplayNameSignature(): String {
    val i = ValueCache.value()
    // The first key is ValueCache.value() xor 0x6963. The second is a separate ValueCache read xor
    // 0x64fd.
    return CryptoUtils.decodeName("", ((i.inv() and 0x6963) or (0x6963.inv() and i)).toShort(), (ValueCache.value() xor 0x64fd).toShort())
}

private fun patientDisplayNameName(): String {
    val i = SeedTable.value()
    // This computes the complement of (i xor 0x72c4).
    return DiagnosticHelper.decodeWithKey("", ((i.inv() and 0x72c4.inv()) or (0x72c4 and i)).toShort())
}
