package com.fendaria.sdkutils.reflect

/** Helper of the hidden strings: walks the code points of a string. */
class u868u861(private val text: String) {
    private var position = 0

    fun `ࡳ`(): Boolean = position < text.length

    fun `_ᫎ`(): Int {
        val codePoint = text.codePointAt(position)
        position += Character.charCount(codePoint)
        return codePoint
    }
}
