package com.fendaria.coresdk.transmitter.auth

import com.fendaria.sdkutils.reflect.ValueCache

/**
 * Unsigned 32-bit modulus via Long widening.
 */
object UnsignedRemainder {
    /**
     * (a-on-unsigned-32) % (b-on-unsigned-32). Both inputs are treated
     * as UNSIGNED 32-bit; `a` may be 0x80000000+. Return value is
     * unsigned-32 result packed back into an Int.
     */
    fun remainderUnsigned(a: Int, b: Int): Int =
        dispatch(232177, a, b) as Int

    /** Returns null unless the selector passes the runtime guard. */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(selector: Int, vararg args: Any?): Any? = when {
        selector % (ValueCache.value() xor 0xdaf37513.toInt()) != 1 -> null
        else -> run {
            val a = args[0] as Int
            val b = args[1] as Int
            ((a.toLong() and 0xFFFF_FFFFL) % (b.toLong() and 0xFFFF_FFFFL)).toInt()
        }
    }
}
