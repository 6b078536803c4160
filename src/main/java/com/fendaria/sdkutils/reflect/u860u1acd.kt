package com.fendaria.sdkutils.reflect

/** Helper of the hidden strings: decodes nothing and gives back the string it is given. */
object u860u1acd {
    @JvmStatic
    fun `_ᪿ_6`(encoded: String, vararg keys: Any?): String = encoded

    @JvmStatic
    fun `_᫚`(encoded: String, vararg keys: Any?): String = encoded
}
