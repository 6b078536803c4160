/*
 * Exception carrying a SourceParam, whose message becomes the base message with no cause; toString
 * puts the reason between a prefix and a suffix that are built at runtime.
 */
package app.ui

data class SensorException(val reason: SourceParam) : AppException(reason.message, null) {
    // The surrounding text is decoded at runtime from its encoded form.
    override fun toString(): String {
        val prefixKey = (SeedProvider.value() xor 26331).toShort()
        val prefixStep = (SeedProvider.value() xor 28580).toShort()
        val prefixChars = IntArray("".length)
        val prefixSource = CodePointIterator("")
        var prefixLength = 0
        while (prefixSource.hasNext()) {
            val codePoint = prefixSource.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each code point is shifted by key, position and step within its mapper's index
            // space, then mapped back to a character.
            prefixChars[prefixLength] = mapper.fromIndex(prefixKey + prefixLength + mapper.toIndex(codePoint) + prefixStep)
            prefixLength++
        }
        // Only the first prefixLength slots are used.
        return String(prefixChars, 0, prefixLength) + reason + StringDecoder.decode("", (SeededRandom.value() xor 7840).toShort())
    }
}
