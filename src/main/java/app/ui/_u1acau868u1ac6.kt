package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object _u1acau868u1ac6 {
    @JvmStatic
    fun `_᫋_6`(encoded: String, vararg keys: Any?): String = encoded
}
