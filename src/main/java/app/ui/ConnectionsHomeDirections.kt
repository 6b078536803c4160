/*
 * Builds navigation directions with a fixed action id and one string argument, the destination,
 * which is put into a fresh Bundle under a computed key. The default destination and the key are
 * each rebuilt whenever they are read: a stored code-point sequence goes through a per-index
 * arithmetic transform seeded from key values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ConnectionsHomeDirections(val destination: String = DEFAULT_DESTINATION) : NavDirections {
    private companion object {
        // Default argument value, decoded on every use
        private val DEFAULT_DESTINATION: String
            get() {
                // Both seeds come from the same key value XORed with different constants, then
                // narrowed to Short before being used in Int arithmetic.
                val first = (DefaultValueKey.get() xor 0x2e1f).toShort()
                val second = (DefaultValueKey.get() xor 0x7d7f).toShort()
                val encoded = ""
                // The array is sized by char count, which is never less than the code-point count,
                // so index stays in bounds.
                val codes = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val shifter = CodePointShifter.of(codePoint)
                    val value = shifter.read(codePoint)
                    val mask = KeyStream.values[index % KeyStream.values.size]
                    // The subtracted term is mask xor (index * second + first), so equal code
                    // points at different positions produce different outputs.
                    codes[index] = shifter.write(value - (mask.toInt() xor (index * second + first)))
                    index++
                }
                return String(codes, 0, index)
            }

        // Bundle key of the argument, decoded on every use
        private val KEY: String
            get() {
                val offset = (ArgumentKeySeed.get() xor 0x5145).toShort()
                val base = (ArgumentKeySeed.get() xor 0x293d).toShort()
                val encoded = ""
                val codes = IntArray(encoded.length)
                val reader = CodePointReader(encoded)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val shifter = CodePointShifter.of(codePoint)
                    val value = shifter.read(codePoint)
                    // Unlike the default value, no mask is used here: each value is shifted by
                    // offset minus base plus its index.
                    codes[index] = shifter.write(offset + index + value - base)
                    index++
                }
                return String(codes, 0, index)
            }
    }

    override val actionId: Int = ResourceIds35.navigationAction
    /**
     * Each read builds a new Bundle, so changes to a returned Bundle do not reach later reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putString(KEY, destination) }
}
