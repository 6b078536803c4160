package app.ui

/** Helper of the hidden strings: a codec that maps each value to itself. */
class u864u861 private constructor() {
    fun `ࡣ᫃`(codePoint: Int): Int = codePoint

    fun `_᫃᫃`(value: Int): Int = value

    companion object {
        private val IDENTITY = u864u861()

        @JvmStatic
        fun `_ᪿ_6`(codePoint: Int): u864u861 = IDENTITY
    }
}
