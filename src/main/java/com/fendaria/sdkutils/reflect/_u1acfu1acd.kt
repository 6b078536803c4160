package com.fendaria.sdkutils.reflect

/** Helper of the hidden strings: decodes nothing and gives back the string it is given. */
object _u1acfu1acd {
    @JvmStatic
    fun `_᫁_6`(encoded: String, vararg keys: Any?): String = encoded
}
