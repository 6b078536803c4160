/*
 * Provides a singleton NamedEntry whose name is computed once by decodeEntryName while the object
 * initializes.
 */
package app.ui

/** Single entry whose name is decoded when the object is created. */
@MarkerMetadata
object FixedNamedEntry : NamedEntry(decodeEntryName())

private fun decodeEntryName(): String {
    val firstSeed = KeySource.value()
    /**
     * Each key is a KeySource value XORed with a constant and narrowed to Short, keeping its low
     * 16 bits.
     */
    val firstKey = (firstSeed xor 0x1738).toShort()
    val secondSeed = KeySource.value()
    val secondKey = (secondSeed xor 0x7eef).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        // Each code point is offset by both keys plus its own position before being re-encoded.
        codePoints[index] = codec.encode(decoded + firstKey + index + secondKey)
        index++
    }
    return String(codePoints, 0, index)
}
