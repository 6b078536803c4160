/*
 * Exposes FollowerInformation.permissions as a property reference. Its name is decoded by
 * ReflectiveDispatcher.decodeTagged and its signature by CipherStreamLoader.decodeSig during
 * object initialisation. get supplies selector 0x3D11, and dispatch returns the field only if that
 * selector passes the ValueCache modulus test.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.deserializer

import com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi.models.FollowerInformation
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.ValueCache

import kotlin.jvm.internal.PropertyReference1Impl

object PermissionsProperty : PropertyReference1Impl(FollowerInformation::class.java, permissionsName(), permissionsSignature(), 0) {
    private fun dispatch(`in`: Int, vararg args: Any?): Any? {
        if (`in` % (ValueCache.value() xor 0xdaf37513.toInt()) != 1122) return null
        // The cast throws if args is empty or args[0] is not a FollowerInformation, including
        // null.
        return (args[0] as FollowerInformation).permissions
    }

    override fun get(receiver: Any?): Any? {
        return dispatch(0x3D11, receiver)
    }

    fun invokeDispatch(`in`: Int, vararg args: Any?): Any? {
        return dispatch(`in`, *args)
    }
}

private fun permissionsSignature(): String {
    val i = EntropySource.value()
    // The key is EntropySource.value() xor 0x4ca0, because 0xffffb35f is the complement of 0x4ca0.
    return CipherStreamLoader.decodeSig("", ((i.inv() or 0xffffb35f.toInt()) and (i or 0x4ca0)).toShort())
}

private fun permissionsName(): String {
    val i = StateRegisters.value()
    // The first key is the complement of (i xor 0x7020). The second key comes from another
    // StateRegisters read, xor 0xffffd7f5.
    return ReflectiveDispatcher.decodeTagged("", ((i.inv() or 0x7020) and (i or 0xffff8fdf.toInt())).toShort(), (StateRegisters.value() xor 0xffffd7f5.toInt()).toShort())
}
