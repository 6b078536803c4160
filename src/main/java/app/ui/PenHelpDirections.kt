/*
 * Defines a navigation action that carries an optional name and a step number. Reading arguments
 * builds a new Bundle each time. Both bundle keys are produced at run time rather than stored as
 * constants.
 */
package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

data class PenHelpDirections(
    val name: String? = null,
    val step: Int = DefaultValues.defaultStep
) : NavDirections {
    /**
     * Fixed for every instance, whatever name and step are set.
     */
    override val actionId: Int = ActionIds.penHelpAction

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Decodes the embedded key.
            val seed = (StringSeed.value() xor 0x2862).toShort().toInt()
            val stride = (StringSeed.value() xor 0x5bc).toShort().toInt()
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Same per-position scheme as the other key: the codec value is shifted by the
            // key-table entry XOR (2 × seed + index × stride), with the table index wrapping.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                val keyValue = KeyTable.key[index % KeyTable.key.size].toInt()
                decoded[index] = codec.encode((keyValue xor (seed + seed + index * stride)) + value)
                index++
            }
            // The name is null by default, and it is stored under the key as given, null included.
            bundle.putString(String(decoded, 0, index), name)
            // KeySeed.value is read twice. Each result is XORed with its own constant and cut to
            // Short before being passed to decodeKey.
            val first = KeySeed.value()
            val second = KeySeed.value()
            bundle.putInt(
                StringDecoderB.decodeKey("", (first xor -15432).toShort(), (second xor -31216).toShort()),
                step
            )
            return bundle
        }
}
