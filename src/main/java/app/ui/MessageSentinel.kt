/*
 * Singleton marker whose equality depends only on type and whose text form is built at run time
 * from a seed and a shared key table.
 */
package app.ui

object MessageSentinel : ConfigMarker {
    override fun equals(other: Any?): Boolean = this === other || other is MessageSentinel

    /**
     * Fixed hash, matching equals, which treats any MessageSentinel as equal.
     */
    override fun hashCode(): Int = -945394687

    override fun toString(): String {
        val key = (SeedHolder.seedKey() xor 0x69b8).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        // Decodes the name character by character using the shared key table
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.forChar(codePoint)
            val value = codec.valueOf(codePoint)
            // Table entries repeat by position modulo the table size; each entry is XORed with
            // twice the key plus the position, and the result is added to the character's value.
            val tableKey = KeyTable.keys[i % KeyTable.keys.size]
            val offset = key + key + i
            val mixed = tableKey.toInt() xor offset
            chars[i] = codec.charOf(mixed + value)
            i++
        }
        return String(chars, 0, i)
    }
}
