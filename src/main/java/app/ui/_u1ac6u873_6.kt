package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object _u1ac6u873_6 {
    @JvmStatic
    fun `_ᪿ_6`(encoded: String, vararg keys: Any?): String = encoded
}
