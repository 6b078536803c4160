/*
 * m goes through dispatch, which branches on id modulo a value derived from ValueCache. A
 * remainder of 1 yields 1231 for true and 1237 for false, and any other remainder yields null.
 */
package com.fendaria.coresdk.transmitterG7.models

import com.fendaria.sdkutils.reflect.ValueCache

// Backport of Boolean.hashCode(boolean).
object `G7TxRecord$$ExternalSyntheticBackport0` {
    @JvmStatic
    fun m(b: Boolean): Int = dispatch(222503, b) as Int

    @JvmStatic
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            1 -> if (args[(args.size - 1) and 0] as Boolean) 1231 else 1237
            else -> null
        }
    }
}
