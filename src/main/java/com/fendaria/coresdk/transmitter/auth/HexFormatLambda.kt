package com.fendaria.coresdk.transmitter.auth

import com.fendaria.sdkutils.reflect.ValueCache

/**
 * Function wrapper around [Authentication.formatHexByte].
 */
class HexFormatLambda : (Any?) -> Any? {
    override operator fun invoke(b: Any?): Any? =
        dispatch(428242, b)

    fun call(selector: Int, vararg args: Any?): Any? =
        dispatch(selector, *args)

    /** Returns null unless the selector passes the runtime guard. */
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(selector: Int, vararg args: Any?): Any? = when {
        selector % (ValueCache.value() xor 0xdaf37513.toInt()) != 2586 -> null
        else -> Authentication.formatHexByte(args[0] as Byte)
    }
}
