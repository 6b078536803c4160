/*
 * Builds the navigation arguments for one fixed action from three values and renders them as a
 * labelled string. Every Bundle key and string label is computed at call time, either by a decoder
 * or by a loop over code points, fed with random-source values that are XORed with a constant and
 * cut to Short. The arguments getter and toString share no state, so each call draws from the seed
 * sources again and rebuilds every key.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionArgsDirections6(
    val enabled: Boolean = true,
    val count: Int = ResourceIds97.DEFAULT_COUNT,
    val vibrate: Boolean = true,
) : NavDirections {
    override val arguments: Bundle
        get() {
        val bundle = Bundle()
        // Argument keys are stored encoded and decoded on every call.
        val enabledSeed = RandomSource.nextInt()
        bundle.putBoolean(SingleKeyDecoder.decode("", (enabledSeed xor 0x1758).toShort()), enabled)
        val countSeed = SeedHolder.nextInt()
        val countMask = SeedHolder.nextInt()
        bundle.putInt(
            DualKeyDecoder.decode("", (countSeed xor 0x55E).toShort(), (countMask xor 0x3985).toShort()),
            count
        )
        // toShort().toInt() keeps only the low 16 bits, sign-extended: a draw of 0x12345678 gives
        // 0x5678 xor 0x5DF0 = 0x0B88, which is 2952.
        val vibrateKey = (SeedProviderB.nextInt() xor 0x5DF0).toShort().toInt()
        val vibrateStep = (SeedProviderB.nextInt() xor 0x102B).toShort().toInt()
        val vibrateName = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = FieldCodec.of(codePoint)
            // Each output code point is the input's codec offset shifted by (index * step xor
            // key), then mapped back through the same codec.
            vibrateName[index] = codec.fromOffset((index * vibrateStep xor vibrateKey) + codec.toOffset(codePoint))
            index++
        }
        bundle.putBoolean(String(vibrateName, 0, index), vibrate)
        return bundle
    }

    /**
     * Constant id: the argument values never change which action is taken.
     */
    override val actionId: Int
        get() {
        return NavActionIds.ACTION
    }

    override fun toString(): String {
        val prefixSeed = MersenneTwister.nextInt()
        val builder = StringBuilder()
            .append(ShortKeyDecoder.decode("", (prefixSeed xor 0x45E3).toShort()))
            .append(enabled)

        val countOffset = (MersenneTwister.nextInt() xor 0x3563).toShort().toInt()
        val countStep = (MersenneTwister.nextInt() xor 0x4240).toShort().toInt()
        val countLabel = IntArray("".length)
        val countCursor = StringCursor("")
        var countIndex = 0
        while (countCursor.hasNext()) {
            val codePoint = countCursor.next()
            val codec = FieldCodec.of(codePoint)
            // The mask cycles through ParcelUtils.KEYS by position, so KEYS must be non-empty or
            // the modulo throws ArithmeticException.
            val mask = ParcelUtils.KEYS[countIndex % ParcelUtils.KEYS.size].toInt()
            countLabel[countIndex] =
                codec.fromOffset(codec.toOffset(codePoint) - (mask xor (countIndex * countStep + countOffset)))
            countIndex++
        }
        builder.append(String(countLabel, 0, countIndex)).append(count)

        val vibrateOffset = (SeedHolder.nextInt() xor 0xC04).toShort().toInt()
        val vibrateShift = (SeedHolder.nextInt() xor 0x5BFF).toShort().toInt()
        val vibrateLabel = IntArray("".length)
        val vibrateCursor = StringCursor("")
        var vibrateIndex = 0
        while (vibrateCursor.hasNext()) {
            val codePoint = vibrateCursor.next()
            val codec = FieldCodec.of(codePoint)
            // Unlike the count label, the shift here is linear: offset plus position is
            // subtracted, and the second draw is added.
            vibrateLabel[vibrateIndex] =
                codec.fromOffset(codec.toOffset(codePoint) - (vibrateOffset + vibrateIndex) + vibrateShift)
            vibrateIndex++
        }
        builder.append(String(vibrateLabel, 0, vibrateIndex)).append(vibrate)

        val suffixSeed = SeedRandom.nextInt()
        val suffixMask = SeedRandom.nextInt()
        // Both constants are inverted before the XOR, unlike the other seeds.
        return builder.append(
            PairedKeyDecoder.decode(
                "\u000C",
                (suffixSeed xor 0x2E08.inv()).toShort(),
                (suffixMask xor 0x2BF.inv()).toShort()
            )
        ).toString()
    }
}
