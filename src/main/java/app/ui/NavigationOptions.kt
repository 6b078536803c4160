/*
 * A data class carries three navigation arguments (an enabled flag, a count and an animation flag)
 * and implements NavDirections, so the Navigation component gets a fixed action id plus a Bundle
 * built from those fields. Each read of arguments builds a new Bundle, and each key is computed by
 * a per-code-point loop before its value is stored. toString joins computed labels with the field
 * values in declaration order. All state is immutable.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Every parameter has a default, so callers can pass any subset.
 */
@MarkerAnnotation
data class NavigationOptions(
    val isEnabled: Boolean = true,
    val count: Int = ResourceIds97.DEFAULT_COUNT,
    val isAnimated: Boolean = true
) : NavDirections {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode and copy, and
     * every instance shares the same action.
     */
    override val actionId: Int = ResourceIds35.resourceId001

    // Argument keys and toString labels are stored encoded and decoded on each use.
    override val arguments: Bundle
        get() = Bundle().apply {
            // The output array is sized by UTF-16 length, which is never smaller than the
            // code-point count, so String(codePoints, 0, index) keeps only the filled slots.
            val enabledKey = run {
                val base = (ArgumentKeySeed.value() xor 0x7f).toShort()
                val step = (ArgumentKeySeed.value() xor 0x52fa).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNextCodePoint()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // Short plus Short gives Int, so base + base cannot wrap at 16 bits; with base
                    // 3, step 5 and index 2 the XOR operand is 3 + 3 + 10 = 16.
                    val mask = KeyTable.values[index % KeyTable.values.size].toInt() xor (base + base + index * step)
                    codePoints[index] = codec.encode(mask + codec.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            putBoolean(enabledKey, isEnabled)
            val countKey = run {
                val base = (ArgumentKeySeed.value() xor 0x36a4).toShort()
                val step = (ArgumentKeySeed.value() xor 0x8a4).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNextCodePoint()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // Unlike the first key, this mask uses no table, only index * step XOR base.
                    val mask = (index * step) xor base.toInt()
                    codePoints[index] = codec.encode(mask + codec.decode(codePoint))
                    index++
                }
                String(codePoints, 0, index)
            }
            putInt(countKey, count)
            // The third key comes from a helper call seeded from SharedKeySeed instead of an
            // inline loop.
            putBoolean(ComposeHelpers.decryptString("", (SharedKeySeed.value() xor 0x2f88).toShort()), isAnimated)
        }

    /**
     * Overrides the data-class form; output order is label, isEnabled, count label, count,
     * animated label, isAnimated, closing piece.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(
            StatusBannerUi.decryptString(
                "",
                (LabelKeySeed.value() xor 0x2c97).toShort(),
                (LabelKeySeed.value() xor 0xa54).toShort()
            )
        )
        sb.append(isEnabled)
        val countLabel = run {
            val base = (SeparatorKeySeed.value() xor 0x26a0).toShort()
            val step = (SeparatorKeySeed.value() xor 0x967).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNextCodePoint()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // The shift changes per position, for example base 10, step 4, index 3 gives -(13)
                // + 4 = -9.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (base + index) + step)
                index++
            }
            String(codePoints, 0, index)
        }
        sb.append(countLabel)
        sb.append(count)
        val animatedLabel = run {
            val base = (LabelKeySeed.value() xor 0x41f3).toShort()
            val step = (LabelKeySeed.value() xor 0x49b8).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNextCodePoint()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.encode(base + index + codec.decode(codePoint) - step)
                index++
            }
            String(codePoints, 0, index)
        }
        sb.append(animatedLabel)
        sb.append(isAnimated)
        val closing = run {
            val base = (SharedKeySeed.value() xor 0x4797).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNextCodePoint()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // Subtracts twice base plus the index, so each later position shifts by one more.
                codePoints[index] = codec.encode(codec.decode(codePoint) - (base + base + index))
                index++
            }
            String(codePoints, 0, index)
        }
        sb.append(closing)
        return sb.toString()
    }
}
