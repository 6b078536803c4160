package com.fendaria.sdkutils.reflect

/** Helper of the hidden strings and dispatch: its seed is ValueCache's, like the other seeds of this package. */
object _u1acfu1ada {
    @JvmStatic
    fun `ࡡ`(): Int = ValueCache.getValue()
}
