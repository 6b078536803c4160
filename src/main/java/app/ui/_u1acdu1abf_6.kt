package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object _u1acdu1abf_6 {
    @JvmStatic
    fun `___62`(encoded: String, vararg keys: Any?): String = encoded
}
