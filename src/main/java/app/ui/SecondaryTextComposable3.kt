/*
 * Draws one line of secondary text. The text comes from a lookup keyed on one hour, in minutes,
 * and the model's color settings, and is inserted into the model's label pattern. The lookup
 * result holds either literal text or a string resource with arguments. A label string is built
 * one character at a time from a source string. The text and label are passed to DexText with the
 * theme's secondary body style.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import java.util.concurrent.TimeUnit

class SecondaryTextComposable3(
    val model: ConnectionStrings,
) {

    @Composable
    operator fun invoke() {
        val hourInSeconds = TimeUnit.HOURS.toSeconds(1).toInt()

        // One hour is 3600 seconds, which converts back to 60 minutes for the lookup.
        val oneHourInMinutes = TimeUnit.SECONDS.toMinutes(hourInSeconds.toLong())
        val colorSettings = model.colorSettings
        val result = FastingGlucoseEventsHelper.lookup(oneHourInMinutes, colorSettings)

        // Literal text is used when present; otherwise the resource result.depth is resolved with
        // result.args.
        val secondaryText = result.text ?: stringResource(result.depth, *result.args)
        val formatted = String.format(model.labels.pattern, secondaryText)
        val style = DexPolarisUITheme.typography.body1.regular.textSecondaryVariant1

        val encoded = "".let { passStep ->
            val base = (DecodeSeed.current() xor 0x41b8).toShort()
            val step = (DecodeSeed.current() xor 0x1823).toShort()
            IntArray(passStep.length).let { buffer ->
                val reader = StringCharReader(passStep)
                var idx = 0
                while (reader.hasNextChar()) {
                    val ch = reader.nextChar()
                    val decoder = CharDecoder2.of(ch)
                    val code = decoder.decodeStep(ch)
                    val keyMixer = KeyTable2.keys[idx % KeyTable2.keys.size].toInt()
                    // Each position gets its own mask, 2*base plus idx*step, which is XORed with a
                    // KeyTable2 key cycled by index and added to the decoded character code.
                    val mask = base + base + idx * step
                    val value = decoder.encodeStep((mask xor keyMixer) + code)
                    buffer[idx++] = value
                }
                String(buffer, 0, idx)
            }
        }

        DexText(
            formatted,
            style = style,
            label = encoded
        )
    }
}
