/*
 * Holds text that is rebuilt on first use of the object by shifting each code point by amounts
 * derived from the current cipher key.
 */
package app.ui

internal object DefaultState2 : TextHolder(
    decodedText()
)

// Rebuilds the text from its encoded form, one code point at a time.
private fun decodedText(): String {
    val base = (CipherKey.current() xor 0xffffc209.toInt()).toShort()
    val key = CipherKey.current()
    val offset = ((11355 and key) or (key.inv() and 0x2c5b.inv())).toShort()
    val source = ""
    val codePoints = IntArray(source.length)
    val reader = CodePointReader(source)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val transform = CharTransform.of(codePoint)
        // The shift adds the position index, so equal input code points at different positions
        // give different results.
        codePoints[index] = transform.encode(base + index + transform.decode(codePoint) - offset)
        index++
    }
    return String(codePoints, 0, index)
}
