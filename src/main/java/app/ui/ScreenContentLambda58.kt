/*
 * Composable content that builds a screen string from a keyed code-point loop and passes it, with
 * StringDecoder14 output, to DisplayUtils.ShowScreen.
 */
package app.ui

import androidx.compose.runtime.Composable

object ScreenContentLambda58 {
    /**
     * key2, key4 and key5 each equal a seed XOR a constant, because (~a and c) or (a and ~c) and
     * (a or c) and (~a or ~c) both compute XOR.
     */
    val content: @Composable () -> Unit = {
        val key = SeedHolder.seedKey()
        val key2 = ((key.inv() and 23436) or (key and 23436.inv())).toShort()
        val key3 = SeedHolder.seedKey()
        val key4 = (key3.inv() and 17072 or (key3 and 17072.inv())).toShort()
        val n = "".length
        val iArr = IntArray(n)
        var iNext = 0
        val stringIterator = StringCursor("")
        var i = 0
        // Decodes the encoded screen string one code point at a time
        while (true) {
            if (!stringIterator.hasNext()) {
                break
            } else {
                iNext = stringIterator.nextCodePoint()
                // Each code is lowered by (i * key4) xor key2, so the offset depends on position
                // i.
                CharDecoder2.forCodePoint(iNext).also { charCodec ->
                    iArr[i] = charCodec.charOf(charCodec.codeOf(iNext) - (i * key4.toInt() xor key2.toInt()))
                    i += 1
                }
            }
        }
        val s = String(iArr, offset = 0, i)
        val seedInt = PcgRandom.getSeedInt()
        val key5 = (seedInt or 31644) and (seedInt.inv() or 31644.inv())
        DisplayUtils.ShowScreen(
            screenString = s,
            multilineTextViewContent = StringDecoder14.decodeString("", key5.toShort()),
            onClick = EmptyUnitLambda7,
            topAppBarAttachment = ScreenComposableHolder.topAppBar
        )
    }
}
