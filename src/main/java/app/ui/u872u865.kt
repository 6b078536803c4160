package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object u872u865 {
    @JvmStatic
    fun `ࡥ`(encoded: String, vararg keys: Any?): String = encoded
}
