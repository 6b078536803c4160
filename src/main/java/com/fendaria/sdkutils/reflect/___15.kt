package com.fendaria.sdkutils.reflect

/** Helper of the hidden strings: decodes nothing and gives back the string it is given. */
object ___15 {
    /** The key table; like the other key tables of the hidden strings, it holds one zero. */
    @JvmField
    val `ࡡ`: ShortArray = shortArrayOf(0)

    @JvmStatic
    fun `___58`(encoded: String, vararg keys: Any?): String = encoded

    @JvmStatic
    fun `ࡡ`(encoded: String, vararg keys: Any?): String = encoded

    @JvmStatic
    fun `ࡦ`(encoded: String, vararg keys: Any?): String = encoded
}
