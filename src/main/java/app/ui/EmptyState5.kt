/*
 * A singleton setting-screen tag whose toString rebuilds its text on every call. Each source code
 * point is mixed with a hash-derived seed and a rotating key. Any EmptyState5 is equal to any
 * other.
 */
package app.ui

object EmptyState5 : SettingScreenTagOne {
    override fun toString(): String {
        val i1 = HashConstants.getHash()
        // The paired and/or terms equal an XOR of the hash with the constant, cut to 16 bits.
        val seed = ((i1 or 0x6E69) and (i1.inv() or 28265.inv())).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        // Each code point is shifted by a key-derived offset before decoding
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = FieldCodec.of(codePoint)
            val units = codec.unitsFor(codePoint)
            val key = ParcelUtils.KEYS[index % ParcelUtils.KEYS.size].toInt()
            val doubled = (seed.toInt()) + (seed.toInt())
            // (a and b)+(a or b) equals a+b; for 5 and 3 it gives 1+7=8, so offset is doubled plus
            // index.
            val offset = (doubled and index) + (doubled or index)
            val mask = (key or offset) and (key.inv() or offset.inv())
            codePoints[index] = codec.decode((mask and units) + (mask or units))
            index++
        }
        return String(codePoints, 0, index)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is EmptyState5
    }

    override fun hashCode(): Int {
        return -991232776
    }
}
