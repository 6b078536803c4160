/*
 * Reads one string from the key-value store that the owner supplies and falls back to a built-in
 * default when nothing is stored. The lookup key and the default are both decoded at call time,
 * per code point, by mixing a seed, the running index and a KeyTable2 byte. load is a suspend
 * extension on CoroutineScope, so it has to be called from inside a coroutine scope.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import kotlinx.coroutines.CoroutineScope

class StoredValueLoader(private val owner: CharCursor) {
    suspend fun CoroutineScope.load(): String {
        // The DAO is fetched from the owner on every call rather than held.
        val keyValueDAOWrapper: KeyValueDAOWrapper = owner.keyValueDao()

        val key = decodeValueKey()
        val value = keyValueDAOWrapper.getValue(key)

        // Nothing stored under the key: fall back to a built-in value
        return value ?: decodeDefaultValue()
    }

    private fun decodeValueKey(): String {
        var result = ""
        var index = 0
        val seed = (KeySeedSource.generateSeed() xor 13518).toShort()
        val input = ""
        val codePoints = StringCursor2(input)

        while (codePoints.hasNext()) {
            val codePoint = codePoints.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            var value = decoder.toValue(codePoint)

            val keyByte = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
            // (s and s) + (s or s) equals 2s, so combined is 2 × seed + index; for example, seed 5
            // and index 1 give 11, which is then xored with the key byte.
            val mask = (seed.toInt() and seed.toInt()) + (seed.toInt() or seed.toInt())
            val combined = (mask and index) + (mask or index)
            val decoded = keyByte xor combined
            value += decoded

            result += StringBuilder()
                .appendCodePoint(decoder.toCodePoint(value))
                .toString()

            // This is index + 1, written through the identity (a and 1) + (a or 1) = a + 1.
            index = (index and 1) + (index or 1)
        }

        return result
    }

    private fun decodeDefaultValue(): String {
        var result = ""
        var index = 0
        val seed = (SeedGenerator5.generateSeed() xor 3068).toShort()
        val input = ""
        val codePoints = StringCursor2(input)

        while (codePoints.hasNext()) {
            val codePoint = codePoints.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            var value = decoder.toValue(codePoint)

            val keyByte = KeyTable2.keys[index % KeyTable2.keys.size].toInt()
            // mask equals seed + index, so each value is lowered by (seed + index) xor the key
            // byte.
            val mask = (seed.toInt() and index) + (seed.toInt() or index)
            val decoded = mask xor keyByte
            value -= decoded

            result += StringBuilder()
                .appendCodePoint(decoder.toCodePoint(value))
                .toString()

            index = (index and 1) + (index or 1)
        }

        return result
    }
}
