/*
 * Publishes motion layout progress to the view model's progress holder: zero when the sticky
 * header flag is false, otherwise the value stored in the key-value repository. The holder is
 * written once, at the end, from whichever branch ran.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

internal class GlucoseMotionProgressLambda(
    private val viewModel: GlucoseScreenViewModel,
) {
    suspend operator fun invoke() {
        val flow = viewModel._motionLayoutProgress
        var i = 0.0f
        // Only an explicit false takes this branch; any other value reads stored progress.
        if (viewModel.isStickyHeaderEnabled.value == false) {
            val booleanValue = viewModel.isStickyHeaderEnabled.value
            val sb = StringBuilder()
            val maskSeed = MaskSeed.maskValue()
            // The or/and/inv mix equals maskSeed xor 0x2be6, cut to 16 bits and sign-extended.
            val s = ((maskSeed or 0x2be6) and (maskSeed.inv() or 11238.inv())).toShort().toInt()
            // Decodes the sticky-header message text; the results are not used.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                // (x and y) + (x or y) equals x + y, so this is 2s, and the next line gives 3s +
                // length; with s 1 and length 2, shift is 5.
                val doubled = (s and s) + (s or s)
                val shift = (doubled and s) + (doubled or s) + length
                codes[length] = shifter.fromOffset((shift and offset) + (shift or offset))
                length++
            }
            sb.append(String(codes, 0, length)).append(booleanValue).toString()
            val s2 = (KeySeed.keyValue() xor 0x126c).toShort().toInt()
            val codes2 = IntArray("".length)
            val reader2 = CodePointReader("")
            var length2 = 0
            while (reader2.hasNext()) {
                val codePoint = reader2.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                val offset = shifter.toOffset(codePoint)
                // Equals s2 + length2, so the shift grows by one per code point.
                val shift = (s2 and length2) + (s2 or length2)
                codes2[length2] = shifter.fromOffset((shift and offset) + (shift or offset))
                length2++
            }
            String(codes2, 0, length2)
            i = 0.0f
        } else {
            i = viewModel.keyValueRepository.getMotionLayoutProgress()
        }
        flow.value = i
    }
}
