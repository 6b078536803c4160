package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object _u1ada_u1ac6 {
    @JvmStatic
    fun `_᫊_6`(encoded: String, vararg keys: Any?): String = encoded
}
