/*
 * Lays out one action button in a full-width row, padded by theme spacing and the navigation bar
 * inset. The button gets two descriptions: semantics from a remembered setter built from
 * contentDescription, and a contentDescription argument made of text plus a suffix built one code
 * point at a time in a loop.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ActionRowComposable(
    text: String,
    contentDescription: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = DexPolarisUITheme.spacing.xxLarge,
                vertical = DexPolarisUITheme.spacing.huge,
            )
            .navigationBarsPadding(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The button's description is the text followed by a decoded suffix
        val firstSeed = (CipherSeed.value() xor 0x5afd).toShort()
        val secondSeed = (CipherSeed.value() xor 0x76ab).toShort()
        // The array is sized by the source's char count, which is never below its code point
        // count, so count stays within bounds.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Keys cycle through KeyTable by index modulo its size, and each offset mixes the key
            // with twice firstSeed plus count times secondSeed.
            val key = KeyTable.values[count % KeyTable.values.size].toInt()
            val offset = key xor (2 * firstSeed.toInt() + count * secondSeed.toInt())
            codes[count] = codec.fromValue(offset + codec.toValue(codePoint))
            count++
        }
        // Only the first count entries become characters.
        val buttonDescription = text + String(codes, 0, count)

        // Keyed on contentDescription, so the setter is rebuilt only when that value changes.
        val desc = remember(contentDescription) {
            ContentDescriptionSetter(contentDescription)
        }

        ActionButton(
            modifier = Modifier.semantics(properties = desc),
            text = ResourceIds.actionText,
            contentDescription = buttonDescription,
            onClick = onClick,
        )
    }
}
