package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object _u1addu1ac0_6 {
    @JvmStatic
    fun `_᫆_6`(encoded: String, vararg keys: Any?): String = encoded
}
