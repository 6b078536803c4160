package com.fendaria.sdkutils.reflect

/** Helper of the hidden strings: decodes nothing and gives back the string it is given. */
object _u1ac1u1acd {
    @JvmStatic
    fun `_᫃`(encoded: String, vararg keys: Any?): String = encoded

    @JvmStatic
    fun `ࡳ`(encoded: String, vararg keys: Any?): String = encoded
}
