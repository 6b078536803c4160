/*
 * Defines a singleton content key whose key name and string form are each rebuilt at run time from
 * encoded text. The key name comes from decodeDisplayLabel when the object initialises. toString
 * decodes separately, with a different salt and offset scheme.
 */
package app.ui

@GeneratedMarker
internal object DisplayLabel : ContentKey(decodeDisplayLabel()) {

    /**
     * Equality is by type, so every DisplayLabel reference compares equal.
     */
    override fun equals(other: Any?): Boolean = this === other || other is DisplayLabel

    /**
     * A fixed hash keeps hashCode consistent with the type-based equals.
     */
    override fun hashCode(): Int = 690843769

    // Rebuilds the text from its encoded form using a running offset.
    override fun toString(): String {
        val offset = (CipherSalt.value() xor 0x2323).toShort()
        val shift = (CipherSalt.value() xor 0x32ae).toShort()
        val payload = ""
        val codePoints = IntArray(payload.length)
        val cursor = CharCursor(payload)
        var index = 0

        while (cursor.hasNext()) {
            val encoded = cursor.next()
            val format = FieldCodec.of(encoded)
            // Each decoded value is reduced by offset plus its position, then shift is added back.
            // Neighbouring characters therefore use offsets that differ by one.
            codePoints[index] = format.encode(format.decode(encoded) - (offset + index) + shift)
            index++
        }

        // Counts only the slots the loop filled, not the array's length.
        return String(codePoints, 0, index)
    }
}

// Rebuilds the key name from its encoded form using the shared key table.
private fun decodeDisplayLabel(): String {
    val seedA: Short = (PcgRandom.getSeedInt() xor 0x10db).toShort()
    val seedB: Short = (PcgRandom.getSeedInt() xor 0x4cd).toShort()

    val payload = ""
    val codePoints = IntArray(payload.length)
    val cursor = CharCursor(payload)
    var index = 0

    while (cursor.hasNext()) {
        val encoded = cursor.next()
        val format = FieldCodec.of(encoded)
        val mixed = format.decode(encoded) -
            (CipherKeys.KEYS[index % CipherKeys.KEYS.size].toInt() xor (index * seedB + seedA))
        codePoints[index] = format.encode(mixed)
        index++
    }

    return String(codePoints, 0, index)
}
