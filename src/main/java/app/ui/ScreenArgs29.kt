/*
 * Carries three screen arguments (enabled, count, active) between a navigation destination and a
 * Bundle or SavedStateHandle, and turns them into text. Every key and every fixed piece of
 * toString text is rebuilt at call time. Some come from decoder objects given 16-bit values made
 * from a mask seed and a constant. Others come from a loop that moves each character code by an
 * amount tied to its position. A writer and its reader must rebuild the same key for a value to
 * round-trip, and the readers fall back to true, true and DefaultValues.defaultCount when a key is
 * absent.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for ScreenArgs29: two flags that default to true and a count.
 * The argument keys and the text of toString are decoded at runtime.
 */
data class ScreenArgs29(
    val enabled: Boolean = true,
    val count: Int = DefaultValues.defaultCount,
    val active: Boolean = true
) : NavArgs {
    /**
     * Writes the three values under their rebuilt keys. The two flag keys come from decoder
     * objects and the count key from the per-character loop.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        val enabledSeed = PadMask.value()
        // The mask expression is seed xor 0x1e56, written as (a or b) and (not a or not b).
        // toShort keeps only its low 16 bits as a signed value.
        result.putBoolean(StringDecoder16.decode("", ((enabledSeed or 0x1e56) and (enabledSeed.inv() or 7766.inv())).toShort()), this.enabled)
        // Truncating to Short and then widening sign-extends, so a low half of 0x9000 becomes
        // -28672, not 36864.
        val countShift = (SaltMask.value() xor 0x69e4).toShort().toInt()
        val countCodes = IntArray("".length)
        val countCursor = CharCursor("")
        var countLength = 0
        while (countCursor.hasNext()) {
            val ch = countCursor.next()
            val glyph = Glyph.of(ch)
            val code = glyph.toCode(ch)
            // Adds the position to the shift by carry propagation
            var sum = countShift
            var carry = countLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Each output code is the input code plus the shift plus the index. With shift 5 at
            // index 3, the carry loop gives 6 with carry 2, then 4 with carry 4, then 0 with carry
            // 8, then 8, so 5 + 3 = 8 is added.
            countCodes[countLength] = glyph.fromCode(sum + code)
            countLength++
        }
        // The key uses only the first countLength codes, so the string length matches the number
        // of codes filled.
        result.putInt(String(countCodes, 0, countLength), this.count)
        val activeSeed = OffsetMask.value()
        // ((not k) and s) or ((not s) and k) is another way to write s xor k, here with k = 0x10e8
        // (4328).
        result.putBoolean(BundleKeyDecoder.decode("", ((4328.inv() and activeSeed) or (activeSeed.inv() and 0x10e8)).toShort()), this.active)
        return result
    }

    /**
     * Fills a SavedStateHandle with the same three values, but its keys come from other seeds and
     * formulas than the ones in toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        val enabledOffset = (BlendMask.value() xor 0x7f1a).toShort().toInt()
        val enabledShift = (BlendMask.value() xor 0x5ebd).toShort().toInt()
        val enabledCodes = IntArray("".length)
        val enabledCursor = CharCursor("")
        var enabledLength = 0
        while (enabledCursor.hasNext()) {
            val ch = enabledCursor.next()
            val glyph = Glyph.of(ch)
            // (o and i) + (o or i) equals o + i, so each code drops by the offset, the index and
            // the shift together.
            enabledCodes[enabledLength] = glyph.fromCode(glyph.toCode(ch) - ((enabledOffset and enabledLength) + (enabledOffset or enabledLength)) - enabledShift)
            // Increments the position by carry propagation
            var carry = 1
            while (carry != 0) {
                val partial = enabledLength xor carry
                carry = (enabledLength and carry) shl 1
                enabledLength = partial
            }
        }
        result[String(enabledCodes, 0, enabledLength)] = this.enabled
        val countSeed = CodeMask.value()
        // Since (-15654).inv() is 0x3d25, this takes seed bits where the constant has ones and
        // inverted seed bits elsewhere, which is the complement of seed xor 0x3d25.
        val countBase = (((-15654).inv() and countSeed) or (countSeed.inv() and 0x3d25.inv())).toShort().toInt()
        val countCodes = IntArray("".length)
        val countCursor = CharCursor("")
        var countLength = 0
        while (countCursor.hasNext()) {
            val ch = countCursor.next()
            val glyph = Glyph.of(ch)
            val code = glyph.toCode(ch)
            // Both operands are countBase, so doubled is twice countBase. The next step adds the
            // index, and the one after adds that sum to the code.
            val doubled = (countBase and countBase) + (countBase or countBase)
            val shift = (doubled and countLength) + (doubled or countLength)
            countCodes[countLength] = glyph.fromCode((shift and code) + (shift or code))
            // By the same and-plus-or identity this is countLength + 1.
            countLength = (countLength and 1) + (countLength or 1)
        }
        result[String(countCodes, 0, countLength)] = this.count
        // This decoder takes two 16-bit arguments, and both are derived from SaltMask with
        // different constants.
        result[StringDecoder7.decode("", (SaltMask.value() xor 0x3cd0).toShort(), (SaltMask.value() xor 0xeec).toShort())] = this.active
        return result
    }

    /**
     * Builds a prefix, enabled, a count label, count, an active label, active and a suffix, in
     * that order, rebuilding each fixed piece just before it is appended.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixShift = (CodeMask.value() xor 0xffffbdaf.toInt()).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val ch = prefixCursor.next()
            val glyph = Glyph.of(ch)
            var carry = glyph.toCode(ch)
            // The key table index wraps with modulo, so positions past the table's size reuse its
            // entries from the start.
            val key = KeyTable.key[prefixLength % KeyTable.key.size].toInt()
            val doubled = prefixShift + prefixShift
            val shift = (doubled and prefixLength) + (doubled or prefixLength)
            // This is key xor shift, where shift is twice prefixShift plus the index. The carry
            // loop then adds the character code to it.
            var sum = (key or shift) and (key.inv() or shift.inv())
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            prefixCodes[prefixLength] = glyph.fromCode(sum)
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(enabled)
        val countSeed = SaltMask.value()
        // Equivalent to seed xor 0x4507, since 17671 is the same constant.
        val countShift = ((countSeed or 0x4507) and (countSeed.inv() or 17671.inv())).toShort().toInt()
        val countCodes = IntArray("".length)
        val countCursor = CharCursor("")
        var countLength = 0
        while (countCursor.hasNext()) {
            val ch = countCursor.next()
            val glyph = Glyph.of(ch)
            val code = glyph.toCode(ch)
            val key = KeyTable.key[countLength % KeyTable.key.size].toInt()
            var sum = countShift
            var carry = countLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Takes key xor (countShift + index) off the code. With key 3, countShift 4 and index
            // 1, 3 xor 5 = 6 is subtracted.
            countCodes[countLength] = glyph.fromCode(code - (key xor sum))
            countLength = (countLength and 1) + (countLength or 1)
        }
        builder.append(String(countCodes, 0, countLength)).append(count)
        val activeSeed = SaltMask.value()
        val activeMix = SaltMask.value()
        // The two decoder arguments are SaltMask xor 0x739c and SaltMask xor 0x5bfd, each written
        // in a different bitwise form.
        builder.append(StringDecoder13.decode("", ((29596.inv() and activeSeed) or (activeSeed.inv() and 0x739c)).toShort(), ((activeMix or 0x5bfd) and (activeMix.inv() or 23549.inv())).toShort())).append(active)
        val suffixSeed = TailMask.value()
        val suffixBase = ((24459.inv() and suffixSeed) or (suffixSeed.inv() and 0x5f8b)).toShort().toInt()
        val suffixStep = (TailMask.value() xor 0x10c1).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixCursor = CharCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val ch = suffixCursor.next()
            val glyph = Glyph.of(ch)
            val code = glyph.toCode(ch)
            // The index is multiplied by the step before the xor, so position 0 uses suffixBase
            // alone.
            val mixed = (suffixLength * suffixStep) xor suffixBase
            // Adds mixed to the code using the and-plus-or identity.
            suffixCodes[suffixLength] = glyph.fromCode((mixed and code) + (mixed or code))
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }

    companion object {
        /**
         * Reads each argument only when its key is present, so a missing key gives true, true or
         * DefaultValues.defaultCount instead of the Bundle getter's own fallback of false or 0.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ScreenArgs29 {
            // Sets the Bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ScreenArgs29::class.java.getClassLoader()
            val enabledSeed = CodeMask.value()
            val enabledKey = StringDecoder13.decode("", (((-29766).inv() and enabledSeed) or (enabledSeed.inv() and 0x7445.inv())).toShort(), (CodeMask.value() xor 0xffffe021.toInt()).toShort())
            val enabledValue = if (bundle.containsKey(enabledKey)) bundle.getBoolean(enabledKey) else true
            val countSeed = ShiftMask.value()
            val countKey = StringDecoder11.decode("", ((countSeed or 0x52c5) and (countSeed.inv() or 21189.inv())).toShort(), (ShiftMask.value() xor 0x2136).toShort())
            val countValue = if (bundle.containsKey(countKey)) bundle.getInt(countKey) else DefaultValues.defaultCount
            val activeSeed = OffsetMask.value()
            val activeShift = ((activeSeed or 0x4699) and (activeSeed.inv() or 18073.inv())).toShort().toInt()
            val activeCodes = IntArray("".length)
            val activeCursor = CharCursor("")
            var activeLength = 0
            while (activeCursor.hasNext()) {
                val ch = activeCursor.next()
                val glyph = Glyph.of(ch)
                // Lowers each code by activeShift plus its position, so the amount taken off grows
                // by one per character.
                activeCodes[activeLength] = glyph.fromCode(glyph.toCode(ch) - (activeShift + activeLength))
                activeLength++
            }
            val activeKey = String(activeCodes, 0, activeLength)
            val activeValue = if (bundle.containsKey(activeKey)) bundle.getBoolean(activeKey) else true
            return ScreenArgs29(enabled = enabledValue, count = countValue, active = activeValue)
        }

        /**
         * Unlike fromBundle, a key that is present but holds null throws IllegalArgumentException.
         * Only an absent key falls back to the default.
         */
        @JvmStatic
        public fun fromSavedStateHandle(handle: SavedStateHandle): ScreenArgs29 {
            val enabledSeed = BlendMask.value()
            val enabledOffset = ((8661.inv() and enabledSeed) or (enabledSeed.inv() and 0x21d5)).toShort().toInt()
            val enabledShift = (BlendMask.value() xor 0x1717).toShort().toInt()
            val enabledCodes = IntArray("".length)
            val enabledCursor = CharCursor("")
            var enabledLength = 0
            while (enabledCursor.hasNext()) {
                val ch = enabledCursor.next()
                val glyph = Glyph.of(ch)
                val code = glyph.toCode(ch) - (enabledOffset + enabledLength)
                // Adds enabledShift after taking off offset plus index, so the net change per code
                // is shift minus offset minus index.
                enabledCodes[enabledLength] = glyph.fromCode((code and enabledShift) + (code or enabledShift))
                enabledLength = (enabledLength and 1) + (enabledLength or 1)
            }
            val enabledKey = String(enabledCodes, 0, enabledLength)
            val enabledValue: Boolean = if (handle.contains(enabledKey)) handle.get<Boolean>(enabledKey) ?: throw IllegalArgumentException(ExceptionMessages.decode("", (ShiftMask.value() xor 0xdbd).toShort(), ShiftMask.value().let { seed -> ((17792.inv() and seed) or (seed.inv() and 0x4580)).toShort() })) else true
            val countSeed = PadMask.value()
            val countShift = ((1410.inv() and countSeed) or (countSeed.inv() and 0x582)).toShort().toInt()
            val countCodes = IntArray("".length)
            val countCursor = CharCursor("")
            var countLength = 0
            while (countCursor.hasNext()) {
                val ch = countCursor.next()
                val glyph = Glyph.of(ch)
                val code = glyph.toCode(ch)
                // Doubles the shift by carry propagation
                var sum = countShift
                var carry = countShift
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // Subtracts twice countShift plus the index. For example, shift 2 at index 3
                // lowers the code by 7.
                countCodes[countLength] = glyph.fromCode(code - ((sum and countLength) + (sum or countLength)))
                countLength++
            }
            val countKey = String(countCodes, 0, countLength)
            // A stored null for the count also throws, with its message rebuilt from OffsetMask.
            val countValue: Int = if (handle.contains(countKey)) handle.get<Int>(countKey) ?: throw IllegalArgumentException(StringDecoder4.decode("", OffsetMask.value().let { seed -> ((21925.inv() and seed) or (seed.inv() and 0x55a5)).toShort() })) else DefaultValues.defaultCount
            val activeShift = (ShiftMask.value() xor 0x93).toShort()
            val activeSeed = ShiftMask.value()
            // The key comes from a decoder given two 16-bit values, ShiftMask xor 0x93 and
            // ShiftMask xor 0xfd6.
            val activeKey = StateKeyDecoder.decode("", activeShift, ((4054.inv() and activeSeed) or (activeSeed.inv() and 0xfd6)).toShort())
            // The active flag uses the same present, null or absent rule as the other two reads.
            val activeValue: Boolean = if (handle.contains(activeKey)) handle.get<Boolean>(activeKey) ?: throw IllegalArgumentException(StringDecoderB.decode("", (TailMask.value() xor 0x754e).toShort())) else true
            return ScreenArgs29(enabled = enabledValue, count = countValue, active = activeValue)
        }
    }
}
