package com.fendaria.sdkutils.reflect

/** Helper of the hidden strings: a codec that maps each value to itself. */
class _u1ac9__2 private constructor() {
    fun `ࡨ`(codePoint: Int): Int = codePoint

    fun `_ᫀ_6`(value: Int): Int = value

    companion object {
        private val IDENTITY = _u1ac9__2()

        @JvmStatic
        fun `___58`(codePoint: Int): _u1ac9__2 = IDENTITY
    }
}
