package app.ui

/** Helper of the hidden strings: decodes nothing: gives back the string it is given. */
object u868 {
    @JvmStatic
    fun `_ᫍ_9`(encoded: String, key: Short): String = encoded
}
