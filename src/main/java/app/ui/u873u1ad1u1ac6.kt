package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object u873u1ad1u1ac6 {
    @JvmStatic
    fun `_᫄_6`(encoded: String, vararg keys: Any?): String = encoded
}
