package com.fendaria.coresdk.transmitter.auth

import com.fendaria.sdkutils.reflect.ValueCache

/**
 * Formats an int, read as unsigned 32-bit, in the given radix.
 */
object UnsignedRadix {
    fun toUnsignedRadixString(value: Int, radix: Int): String {
        return dispatch(149948, value, radix) as String
    }

    /** Returns null unless the selector passes the runtime guard. */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(selector: Int, vararg args: Any?): Any? = when {
        selector % (ValueCache.value() xor 0xdaf37513.toInt()) != 1 -> null
        else -> run {
            val value = args[0] as Int
            val radix = args[1] as Int
            val unsigned = (value.toLong() and 0xFFFFFFFFL)
            java.lang.Long.toString(unsigned, radix)
        }
    }
}
