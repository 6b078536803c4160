package com.fendaria.sdkutils.reflect

/** Helper of the hidden strings: decodes nothing and gives back the string it is given. */
object u871u1acd {
    @JvmStatic
    fun `_᫙`(encoded: String, vararg keys: Any?): String = encoded
}
