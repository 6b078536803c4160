package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object _u1ac1u872u1ac6 {
    @JvmStatic
    fun `_ᫀ_6`(encoded: String, vararg keys: Any?): String = encoded
}
