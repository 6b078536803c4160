package app.ui

/** Helper of the hidden strings: walks the code points of the string it is given. */
class _u1ad4u865(private val text: String) {
    private var position = 0

    fun `_᫑ᫍ᫑`(): Boolean = position < text.length

    fun `_᫄ᫍ᫑`(): Int {
        val codePoint = text.codePointAt(position)
        position += Character.charCount(codePoint)
        return codePoint
    }
}
