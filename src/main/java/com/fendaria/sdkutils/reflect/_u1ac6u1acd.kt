package com.fendaria.sdkutils.reflect

/** Helper of the hidden strings: decodes nothing and gives back the string it is given. */
object _u1ac6u1acd {
    @JvmStatic
    fun `_ᫎ`(encoded: String, vararg keys: Any?): String = encoded
}
