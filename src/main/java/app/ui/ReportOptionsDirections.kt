/*
 * Navigation directions that carry three arguments, enabled, days and showLegend, under the fixed
 * action id ResourceIds35.REPORT_OPTIONS, with defaults of true, DefaultValues.defaultDays and
 * true. Each Bundle key, and each label in toString, is rebuilt on every access by a code-point
 * loop. That loop takes each source code point, finds its FieldCodec unit and offset, subtracts a
 * per-index amount derived from a seed call and a constant, and maps the result back to a
 * character. The loop output fills an IntArray, and only the first index entries become the key
 * string.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

@MarkerAnnotation
data class ReportOptionsDirections(
    val enabled: Boolean = true,
    val days: Int = DefaultValues.defaultDays,
    val showLegend: Boolean = true
) : NavDirections {

    override val actionId: Int = ResourceIds35.REPORT_OPTIONS

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so callers never share one
            // instance.
            val bundle = Bundle()

            // Argument keys are kept encoded and decoded here at runtime.
            val shift1 = (SeedProviderB.seedValue() xor 0x568d).toShort().toInt()
            val seed1 = SeedProviderB.seedValue()
            // The pattern (~a and s) or (~s and a) equals s xor a, and 24767 is 0x60bf, so step1
            // is seed1 xor 0x60bf cut to 16 bits.
            val step1 = ((24767.inv() and seed1) or (seed1.inv() and 0x60bf)).toShort().toInt()
            val codes1 = IntArray("".length)
            val cursor1 = StringCursor("")
            var index1 = 0
            while (cursor1.hasNext()) {
                val codePoint1 = cursor1.nextCodePoint()
                val unit1 = FieldCodec.forCodePoint(codePoint1)
                val offset1 = unit1.offsetOf(codePoint1)
                // The key byte cycles through KeyTable.keys by index modulo its size; with 4 keys,
                // index 5 uses keys[1].
                val key = KeyTable.keys[index1 % KeyTable.keys.size].toInt()
                // The new offset is the source offset minus (key xor (index * step1 + shift1));
                // for example, offset 10, key 1, index 0 and shift1 2 give 10 - (1 xor 2) = 7.
                codes1[index1] = unit1.toChar(offset1 - (key xor (index1 * step1 + shift1)))
                index1++
            }
            bundle.putBoolean(java.lang.String(codes1, 0, index1).toString(), enabled)

            val seed2 = SeedHolder.seedKey()
            // 6180 is 0x1824, so by the same xor identity shift2 is seed2 xor 0x1824.
            val shift2 = ((6180.inv() and seed2) or (seed2.inv() and 0x1824)).toShort().toInt()
            val step2 = (SeedHolder.seedKey() xor 0x57c5).toShort().toInt()
            val codes2 = IntArray("".length)
            val cursor2 = StringCursor("")
            var index2 = 0
            while (cursor2.hasNext()) {
                val codePoint2 = cursor2.nextCodePoint()
                val unit2 = FieldCodec.forCodePoint(codePoint2)
                // Here the second key's offset is shifted by step2 - shift2 - index, so each later
                // character moves one step further.
                val offset2 = unit2.offsetOf(codePoint2) - (shift2 + index2)
                codes2[index2] = unit2.toChar(offset2 + step2)
                index2++
            }
            bundle.putInt(java.lang.String(codes2, 0, index2).toString(), days)

            val seed3 = PcgRandom.getSeedInt()
            // The pattern (s or a) and (~s or ~a) is also s xor a, and 12759 is 0x31d7.
            val shift3 = ((seed3 or 0x31d7) and (seed3.inv() or 12759.inv())).toShort().toInt()
            val seed4 = PcgRandom.getSeedInt()
            // 26666 is 0x682a, so step3 is seed4 xor 0x682a cut to 16 bits.
            val step3 = ((26666.inv() and seed4) or (seed4.inv() and 0x682a)).toShort().toInt()
            val codes3 = IntArray("".length)
            val cursor3 = StringCursor("")
            var index3 = 0
            while (cursor3.hasNext()) {
                val codePoint3 = cursor3.nextCodePoint()
                val unit3 = FieldCodec.forCodePoint(codePoint3)
                val offset3 = unit3.offsetOf(codePoint3)
                // The third key's offset becomes offset + shift3 + index - step3.
                codes3[index3] = unit3.toChar(shift3 + index3 + offset3 - step3)
                index3++
            }
            bundle.putBoolean(java.lang.String(codes3, 0, index3).toString(), showLegend)
            return bundle
        }

    override fun toString(): String {
        val builder = StringBuilder()
        val seed1 = SeedRandom.nextInt()
        // Because ~(-8813) is 0x226c, this gives (0x226c and s) or (~s and ~0x226c), which is the
        // bitwise complement of s xor 0x226c.
        val shift1 = (((-8813).inv() and seed1) or (seed1.inv() and 0x226c.inv())).toShort().toInt()
        val codes3 = IntArray("".length)
        val cursor3 = StringCursor("")
        var index3 = 0
        while (cursor3.hasNext()) {
            val codePoint3 = cursor3.nextCodePoint()
            val unit3 = FieldCodec.forCodePoint(codePoint3)
            // Subtracts twice shift1 plus the index from each source offset.
            codes3[index3] = unit3.toChar(unit3.offsetOf(codePoint3) - (shift1 + shift1 + index3))
            index3++
        }
        val builder1 = builder.append(java.lang.String(codes3, 0, index3).toString()).append(enabled)

        val shift2 = (SeededRandom2.nextSecureInt() xor 0x4bd0).toShort().toInt()
        val codes4 = IntArray("".length)
        val cursor4 = StringCursor("")
        var index4 = 0
        while (cursor4.hasNext()) {
            val codePoint4 = cursor4.nextCodePoint()
            val unit4 = FieldCodec.forCodePoint(codePoint4)
            val offset4 = unit4.offsetOf(codePoint4)
            var sum = shift2
            var carry = shift2
            // This carry loop adds shift2 to itself without using +; for shift2 = 3 it runs sum 3,
            // carry 3, then sum 0, carry 6, then sum 6, carry 0, so sum is 6.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // The subtracted amount is therefore 3 * shift2 + index.
            codes4[index4] = unit4.toChar(offset4 - (sum + shift2 + index4))
            index4++
        }
        val builder2 = builder1.append(java.lang.String(codes4, 0, index4).toString()).append(days)

        val seed3 = SeedProviderB.seedValue()
        // 13511 is 0x34c7, so mask3 is seed3 xor 0x34c7 cut to 16 bits.
        val mask3 = (((seed3 or 0x34c7) and (seed3.inv() or (13511).inv()))).toShort().toInt()
        val step3 = (SeedProviderB.seedValue() xor 0x2f91).toShort().toInt()
        val codes5 = IntArray("".length)
        val cursor5 = StringCursor("")
        var index5 = 0
        while (cursor5.hasNext()) {
            val codePoint5 = cursor5.nextCodePoint()
            val unit5 = FieldCodec.forCodePoint(codePoint5)
            val offset5 = unit5.offsetOf(codePoint5)
            val scaled = index5 * step3
            // The xor identity appears again, so each offset loses mask3 xor (index * step3).
            codes5[index5] = unit5.toChar(offset5 - ((mask3.inv() and scaled) or (scaled.inv() and mask3)))
            index5++
        }
        val builder3 = builder2.append(java.lang.String(codes5, 0, index5).toString()).append(showLegend)

        val seed4 = SeededRandom2.nextSecureInt()
        // The closing text comes from PhotoPickerScreen.decodeString, with a 16-bit key equal to
        // seed4 xor 0x835 (2101).
        return builder3.append(PhotoPickerScreen.decodeString("", ((2101.inv() and seed4) or (seed4.inv() and 0x835)).toShort())).toString()
    }
}
