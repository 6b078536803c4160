package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object _u1acd_3 {
    @JvmStatic
    fun `ࡧ`(encoded: String, vararg keys: Any?): String = encoded
}
