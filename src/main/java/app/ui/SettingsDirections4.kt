/*
 * Builds navigation directions for a settings action that carries three values: an enabled flag, a
 * timeout and a repeat flag. Each read of arguments makes a new Bundle. Every value is stored
 * under a key string built code point by code point from seed values, per-code-point codecs and,
 * for the first key, KeyTable. toString joins labels from the string decoders with the property
 * values and ends with a suffix built the same way.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class SettingsDirections4(val enabled: Boolean = true, val timeout: Int = DefaultValues.defaultTimeout, val repeat: Boolean = true) : NavDirections {
    override val actionId: Int = ResourceIds35.settingsAction
    /**
     * Nothing is cached, so every read computes all three keys and allocates a new Bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()

            // Argument keys are decoded at runtime
            val seed1 = SeedProviderA.seed()
            val key1Shift = ((seed1 or 0x137c) and (seed1.inv() or 4988.inv())).toShort()
            val seed2 = SeedProviderA.seed()
            val key1Factor = ((2949.inv() and seed2) or (seed2.inv() and 0xb85)).toShort()
            val codes1 = IntArray("".length)
            val iterator1 = CodePointIterator("")
            var index1 = 0
            while (iterator1.hasNext()) {
                val codePoint = iterator1.nextCodePoint()
                val codec = FieldCodec.of(codePoint)
                val value = codec.value(codePoint)
                val key = KeyTable.keys[index1 % KeyTable.keys.size]
                var sum = index1 * key1Factor
                var carry = key1Shift.toInt()
                // Adds carry into sum without +: xor keeps the bits that do not carry and the
                // shifted and moves the carries. For example, sum 3 and carry 1 become 2 with
                // carry 2, then 0 with carry 4, then 4 with carry 0.
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes1[index1] = codec.toCodePoint(value - (key.toInt() xor sum))
                // (i and 1) + (i or 1) equals i + 1, so index1 counts the code points written,
                // e.g. 2 becomes 0 + 3 = 3.
                index1 = (index1 and 1) + (index1 or 1)
            }
            // The key uses index1 as its length, so it only takes the slots that were filled.
            result.putBoolean(String(codes1, 0, index1), enabled)

            val key2Offset = (SeedProviderB.seed() xor 0x6bbd).toShort()
            val seed3 = SeedProviderB.seed()
            val key2Shift = ((seed3 or 0x63a7) and (seed3.inv() or 25511.inv())).toShort()
            val codes2 = IntArray("".length)
            val iterator2 = CodePointIterator("")
            var index2 = 0
            while (iterator2.hasNext()) {
                val codePoint = iterator2.nextCodePoint()
                val codec = FieldCodec.of(codePoint)
                // This subtracts key2Offset plus the position, and the loop below then adds
                // key2Shift.
                var sum = codec.value(codePoint) - (key2Offset + index2)
                var carry = key2Shift.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes2[index2] = codec.toCodePoint(sum)
                index2 = (index2 and 1) + (index2 or 1)
            }
            result.putInt(String(codes2, 0, index2), timeout)

            val seed4 = SeedProviderA.seed()
            val key3Offset = ((21551.inv() and seed4) or (seed4.inv() and 0x542f)).toShort()
            val seed5 = SeedProviderA.seed()
            val key3Shift = ((19870.inv() and seed5) or (seed5.inv() and 0x4d9e)).toShort()
            val codes3 = IntArray("".length)
            val iterator3 = CodePointIterator("")
            var index3 = 0
            while (iterator3.hasNext()) {
                val codePoint = iterator3.nextCodePoint()
                val codec = FieldCodec.of(codePoint)
                // (k and i) + (k or i) equals k + i, so the code point is value + key3Offset +
                // index3 - key3Shift.
                codes3[index3] = codec.toCodePoint((key3Offset.toInt() and index3) + (key3Offset.toInt() or index3) + codec.value(codePoint) - key3Shift)
                // The carry loop adds 1 to index3, which moves to the next slot.
                var carry = 1
                while (carry != 0) {
                    val partial = index3 xor carry
                    carry = (index3 and carry) shl 1
                    index3 = partial
                }
            }
            result.putBoolean(String(codes3, 0, index3), repeat)
            return result
        }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoderA.decode("", (SeedProviderC.seed() xor 0x68fe).toShort())).append(enabled)
        val seed1 = SeedProviderB.seed()
        builder.append(StringDecoderB.decode("", ((seed1 or 0x4cc) and (seed1.inv() or 1228.inv())).toShort())).append(timeout)
        val seed2 = SeedProviderD.seed()
        builder.append(StringDecoderC.decode("", (((-24322).inv() and seed2) or (seed2.inv() and 0x5f01.inv())).toShort(), (SeedProviderD.seed() xor 0xffffab1e.toInt()).toShort())).append(repeat)
        val seed3 = SeedProviderE.seed()
        val suffixKey = ((18263.inv() and seed3) or (seed3.inv() and 0x4757)).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = FieldCodec.of(codePoint)
            var carry = codec.value(codePoint)
            // sum starts at suffixKey xor the position, and the loop adds the codec value to it.
            var sum = suffixKey.toInt() xor index
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codes[index] = codec.toCodePoint(sum)
            index++
        }
        // The suffix comes after the repeat value and is the end of the string.
        return builder.append(String(codes, 0, index)).toString()
    }
}
