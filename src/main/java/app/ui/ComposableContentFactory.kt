/*
 * Holds a single composable lambda that builds three strings from seed-derived keys. It passes
 * them, together with a new UomScreenContent, to QueueDrainer.ShowUomScreen.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableContentFactory {
    val content: @Composable () -> Unit = {
        val screenContent = UomScreenContent()
        val first = HealthSystemsScreenKt.decodeString("", (SeededRandom1.getSeedInt() xor 0x3052).toShort())
        val key = (SeededRandom2.getSeedInt() xor 0x6168).toShort().toInt()
        val step = (SeededRandom2.getSeedInt() xor 0x100a).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forCodePoint(code)
            // Each code point is decoded by its codec, shifted down by (index times step) xor key,
            // and then re-encoded, so the shift depends on position; for example, index 2, step 3
            // and key 5 give 6 xor 5 = 3.
            codes[index] = codec.encode(codec.decode(code) - ((index * step) xor key))
            index++
        }
        val second = String(codes, 0, index)
        val third = StringDecoder14.decodeString("", (SeededRandom2.getSeedInt() xor 0x63ed).toShort())
        QueueDrainer.ShowUomScreen(first, second, third, screenContent)
    }
}
