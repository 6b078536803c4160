package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object u870_u1ac6 {
    @JvmStatic
    fun `ࡡ`(encoded: String, vararg keys: Any?): String = encoded
}
