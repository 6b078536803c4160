package com.fendaria.sdkutils.reflect

/** Helper of the hidden strings and dispatch: its seed is ValueCache's, like the other seeds of this package. */
object _u866_6 {
    @JvmStatic
    fun `ࡡ`(): Int = ValueCache.getValue()
}
