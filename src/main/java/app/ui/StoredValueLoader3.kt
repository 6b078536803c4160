/*
 * Reads a string from the container's key-value store under a decoded key, and falls back to a
 * separately decoded default when nothing is stored there. Both strings come from
 * position-dependent code point shifts driven by seeds.
 */
package app.ui

class StoredValueLoader3(private val container: EnvironmentConfig) {
    suspend fun loadValue(): String {
        // Throws ClassCastException unless the container also implements KeyValueHost.
        val repo = (container as KeyValueHost).keyValueWrapper()
        // A stored value that is not a String makes this cast throw; a missing (null) value
        // selects the fallback.
        val key = repo.getValue(buildKey(SeedSource.nextInt())) as String?
        return key ?: fallbackValue()
    }

    // Decodes the obfuscated storage key.
    private fun buildKey(seed: Int): String {
        val mask = (seed xor 0xFFFF9042.toInt()).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Adds 2*mask + index to each code value; for example mask 3 at index 2 adds 8.
            codes[index] = codec.fromValue(mask + mask + index + codec.toValue(codePoint))
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes the value returned when nothing is stored under the key.
    private fun fallbackValue(): String {
        val offset = (FallbackSeed.value() xor 0x5109).toShort().toInt()
        val shift = (FallbackSeed.value() xor 0x75E).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Adds offset + shift + index, so each later character is shifted by one more.
            codes[index] = codec.fromValue(offset + index + codec.toValue(codePoint) + shift)
            index++
        }
        return String(codes, 0, index)
    }
}
