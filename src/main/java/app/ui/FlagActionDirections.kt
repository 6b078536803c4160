/*
 * Models a navigation action that carries two flags and a page index as a NavDirections value. The
 * action id is fixed by ResourceIds35.flagActionId. Each read of arguments builds a fresh Bundle
 * and decodes every key at runtime before storing its value. toString builds text from decoded
 * labels placed around the three property values. Keys and labels come from seed values read at
 * call time from SeedHolder, LabelSeed, ExtraSeed and RandomSource, so the output depends on what
 * those return then.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Defaults let callers omit any argument, and pageIndex falls back to
 * ResourceIds97.defaultPageIndex. Data class equality compares only these three values, because
 * actionId is declared in the body.
 */
data class FlagActionDirections(
    val enabled: Boolean = true,
    val visible: Boolean = true,
    val pageIndex: Int = ResourceIds97.defaultPageIndex
) : NavDirections {
    override val actionId: Int = ResourceIds35.flagActionId
    /**
     * The getter builds a new Bundle on every access, so changes made to one returned bundle never
     * reach later reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean(ComposeHelpers.decryptString("", (SeedHolder.seedKey() xor 0x2c34).toShort()), enabled)
            // Argument keys are stored encoded and decoded code point by code point
            val visibleKey = run {
                val offset = (LabelSeed.value() xor 0x137d).toShort()
                val step = (LabelSeed.value() xor 0x53d9).toShort()
                // index counts code points, not chars, and String(codes, 0, index) keeps only the
                // slots that were filled.
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextCodePoint()
                    val codec = CharCodec.forChar(ch)
                    val shift = KeyTable.shifts[index % KeyTable.shifts.size]
                    // Each code point is lowered by (index * step + offset) xor a shift from
                    // KeyTable.shifts, which cycles by index modulo the table size; with a 4-entry
                    // table, index 5 uses shifts[1].
                    codes[index] = codec.fromCode(codec.toCode(ch) - ((index * step + offset) xor shift.toInt()))
                    index++
                }
                String(codes, 0, index)
            }
            putBoolean(visibleKey, visible)
            val pageIndexKey = run {
                val base = (ExtraSeed.value() xor 0x15cb).toShort()
                val shift = (ExtraSeed.value() xor 0x5288).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextCodePoint()
                    val codec = CharCodec.forChar(ch)
                    // Unlike the visible key, no table is used here: a code point drops by base +
                    // index and then rises by shift. With base 3 and shift 1, index 2 lowers a
                    // code by 4.
                    val code = codec.toCode(ch) - (base + index)
                    codes[index] = codec.fromCode(code + shift)
                    index++
                }
                String(codes, 0, index)
            }
            putInt(pageIndexKey, pageIndex)
        }

    /**
     * The result joins prefix, enabled, visible label, visible, page index label, pageIndex and
     * suffix, in that order.
     */
    override fun toString(): String {
        // Two separate nextInt3 calls give the pair that ParcelUtils.unscramble needs for the
        // prefix.
        val first = (RandomSource.nextInt3() xor 0x1042).toShort()
        val second = (RandomSource.nextInt3() xor 0x648f).toShort()
        val prefix = ParcelUtils.unscramble("", first, second)
        val visibleLabel = run {
            val step = (LabelSeed.value() xor 0x53e5).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val codec = CharCodec.forChar(ch)
                val doubled = step + step
                // Each code point is lowered by 2 * step + index; with step 5, index 1 subtracts
                // 11.
                codes[index] = codec.fromCode(codec.toCode(ch) - (doubled + index))
                index++
            }
            String(codes, 0, index)
        }
        val pageIndexLabel = run {
            val step = (LabelSeed.value() xor 0x133a).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val codec = CharCodec.forChar(ch)
                val doubled = step + step
                // This label subtracts 3 * step + index instead; with step 5, index 1 subtracts
                // 16.
                codes[index] = codec.fromCode(codec.toCode(ch) - (doubled + step + index))
                index++
            }
            String(codes, 0, index)
        }
        val suffix = StringScrambler.unscramble("", (SeedHolder.seedKey() xor 0x7478).toShort(), (SeedHolder.seedKey() xor 0x4f3e).toShort())
        return prefix + enabled + visibleLabel + visible + pageIndexLabel + pageIndex + suffix
    }
}
