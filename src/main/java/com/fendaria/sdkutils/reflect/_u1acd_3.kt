package com.fendaria.sdkutils.reflect

/** Helper of the hidden strings: decodes nothing and gives back the string it is given. */
object _u1acd_3 {
    @JvmStatic
    fun `___62`(encoded: String, vararg keys: Any?): String = encoded

    @JvmStatic
    fun `_᫑_6`(encoded: String, vararg keys: Any?): String = encoded
}
