package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object u869u1ad6u1ac6 {
    @JvmStatic
    fun `_᫁_6`(encoded: String, vararg keys: Any?): String = encoded
}
