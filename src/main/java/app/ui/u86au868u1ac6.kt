package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object u86au868u1ac6 {
    @JvmStatic
    fun `_᫑_6`(encoded: String, vararg keys: Any?): String = encoded
}
