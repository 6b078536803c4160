/*
 * Renders a disabled event card preview using the held event, default flags, an empty chart URI
 * and a label assembled at runtime from character codes.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable

@GeneratedMarker
internal object EventsComposable2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Decode the obfuscated text argument
        val key = (KeySeed.value() xor 0x309e).toShort()
        val codes = IntArray("".length)
        val reader = CodeReader("")
        var count = 0
        while (reader.hasNext()) {
            val code = reader.nextCode()
            val codec = CharCodec.forCode(code)
            // Each code is decoded by its own codec, lowered by the key plus its position, and
            // re-encoded into the output slot.
            codes[count] = codec.encode(codec.decode(code) - (key + count))
            count++
        }
        EventCard(
            event = eventHolder().event,
            label = String(codes, 0, count),
            displayV1TrendArrows = false,
            strings = buildUiState(),
            flags = StateScaffolding.getDefaults(),
            chartImageUri = Uri.EMPTY,
            enabled = false,
        )
    }
}
