package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object _u1ad6u1ac6 {
    @JvmStatic
    fun `ࡳ`(encoded: String, vararg keys: Any?): String = encoded
}
