/*
 * Wraps a Long as a value type whose equality and hash depend only on that value, passing two
 * fixed resource ids and null to OptionalIntPair. toString places the number between two strings
 * that are built on each call from keys drawn from KeySource and RandomSource.
 */
package app.ui

class TimeSpan2(val value: Long) : OptionalIntPair(ResourceIds79.firstResourceId, ResourceIds79.secondResourceId, null) {
    fun copy(value: Long = this.value): TimeSpan2 = TimeSpan2(value)

    /**
     * Identity short-circuits; otherwise only another TimeSpan2 holding the same value is equal,
     * which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is TimeSpan2 && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return buildString {
            append(run {
                val key = (KeySource.nextInt() xor 0x5CEE).toShort()
                val buffer = IntArray("".length)
                var index = 0
                val itr = CodePointIterator("")
                while (itr.hasNext()) {
                    val cp = itr.nextInt()
                    val dec = XorCodec.codecFor(cp)
                    // Each code point is shifted down by the key plus its index before being
                    // re-encoded.
                    buffer[index] = dec.encode(dec.decode(cp) - (key.toInt() + index))
                    ++index
                }
                String(buffer, 0, index)
            })
            append(value)
            append(run {
                val offset = (RandomSource.nextInt() xor 0x858).toShort()
                val step = (RandomSource.nextInt() xor 0x1AF).toShort()
                val buffer = IntArray("".length)
                var index = 0
                val itr = CodePointIterator("")
                while (itr.hasNext()) {
                    val cp = itr.nextInt()
                    val dec = XorCodec.codecFor(cp)
                    val rawChar = dec.decode(cp)
                    val mask = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                    // The suffix shift at each position is the key table entry XOR (index * step +
                    // offset); index 2, for example, uses 2 * step + offset before the XOR.
                    val scaled = index * step.toInt()
                    buffer[index] = dec.encode(rawChar - (mask xor (scaled + offset.toInt())))
                    ++index
                }
                String(buffer, 0, index)
            })
        }
    }
}
