/*
 * Renders one display card chosen by the payload's current state, plus a helper that writes a
 * Boolean into Compose state. An unset state shows a header, an icon and a text decoded at
 * runtime. A DoubleValue9 state shows its formatted value, with values below 1.0 shown as a prefix
 * plus 1.0, and a decoded caption. Any other state draws nothing.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * Assigning the value notifies Compose, so any composable reading this state recomposes.
 */
fun updateFlag(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

@Composable
fun FollowerDetailsScreen(payload: Payload2, modifier: Modifier=Modifier) {
    val state = payload.value.value
    when (state) {
        UnsetValue -> {
            val header = stringResId(CardsSelector25)
            val icon = stringResId(CardsItemSelector.instance)
            // Each code point is shifted back by three times the key plus its position
            val key = (RandomSource.nextInt2() xor 0x5533).toShort()
            // The array is sized by the source's char count, which bounds the number of code
            // points since each takes one or two chars; count tracks how many slots are filled.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + count))
                count++
            }
            DisplayCard(header, String(codePoints, 0, count), modifier, icon, null, null)
        }

        is DoubleValue9 -> {
            // Example: 0.4 is shown as the CommonSelector text followed by 1.0 formatted, while
            // 5.2 is formatted directly.
            val formattedGlucose = if (state.value < 1.0) {
                stringResId(CommonSelector.instance) + stringResId(1.0, AnalyticsCardsMapper2.INSTANCE)
            } else {
                stringResId(state.value, AnalyticsCardsExtractor2)
            }
            val icon = stringResId(CardCollectionSelector.INSTANCE)
            DisplayCard(
                formattedGlucose,
                UomScreenKt.unscramble("", (25264 xor SeedSource.current()).toShort(), (7393 xor SeedSource.current()).toShort()),
                modifier,
                icon,
                null,
                null
            )
        }

        else -> {}
    }
}
