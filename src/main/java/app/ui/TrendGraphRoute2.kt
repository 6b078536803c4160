/*
 * Defines a route object whose name is decoded once, when the object is first initialized.
 */
package app.ui

@MarkerAnnotation
object TrendGraphRoute2 : TextHolder(decodeRouteName())

// Decodes the route name from its encoded form
private fun decodeRouteName(): String {
    val seed = (HashConstants.getHash() xor 5085).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var length = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // The shift is the seed xor'd with the position, so at position 0 it is the seed itself.
        codes[length] = codec.charOf((seed.toInt() xor length) + codec.codeOf(codePoint))
        length++
    }
    return String(codes, 0, length)
}
