/*
 * Reduces a Long to an Int hash by xoring its high word into its low word. The fold sits behind
 * dispatch's selector check against the runtime key.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.models

import com.fendaria.sdkutils.reflect.ValueCache

object TxSyncTimeResultHash2 {
    @JvmStatic
    fun hash(message: Long): Int = dispatch(256362, message) as Int

    @JvmStatic
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Only a selector matching the runtime key runs the body
        if (selector % (ValueCache.seed() xor 0xdaf37513.toInt()) != 1) {
            return null
        }
        // hash always passes exactly one argument. A direct dispatch call with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        val message = args[0] as Long
        val value: Long = message ushr 32
        return (message xor value).toInt()
    }
}
