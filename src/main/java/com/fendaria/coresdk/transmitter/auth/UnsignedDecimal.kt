package com.fendaria.coresdk.transmitter.auth

import com.fendaria.sdkutils.reflect.ValueCache

/**
 * Formats an int as an unsigned decimal string.
 */
object UnsignedDecimal {
    fun toUnsignedDecimalString(value: Int): String =
        dispatchUnsignedDecimal(19349, value) as String

    /** Returns null unless the selector passes the runtime guard. */
    @Suppress("UNCHECKED_CAST")
    fun dispatchUnsignedDecimal(selector: Int, vararg args: Any?): Any? = when {
        selector % (ValueCache.value() xor 0xdaf37513.toInt()) != 1 -> null
        else -> UnsignedRadix.toUnsignedRadixString(args[0] as Int, 10)
    }
}
