/*
 * Composes a full-width, top-aligned row holding an error close button whose label is the title
 * followed by a suffix decoded during composition. The row is padded horizontally and at the
 * bottom by the theme's xxLarge spacing. The button is enabled only while hasError holds a sensor
 * type, and its clicks go to onClick.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun ToolbarRowComposable(
    modifier: Modifier,
    insets: WindowInsets,
    title: String,
    hasError: MutableState<SensorType?>,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
            .run {
                // Navigation-bar padding is added only when the insets equal the status-bar
                // insets; otherwise the modifier chain passes through unchanged.
                if (insets == WindowInsets.statusBars) navigationBarsPadding() else this
            }.padding(bottom = DexPolarisUITheme.spacing.xxLarge),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The text suffix is stored encoded and decoded code point by code point.
        val encodedSuffix = ""
        // Both keys derive from the same seed and are truncated to 16 bits.
        val keyA = (KeySeed.value() xor 0x5e8f).toShort()
        val keyB = (KeySeed.value() xor 0x2f27).toShort()
        val codePoints = IntArray(encodedSuffix.length)
        val reader = CodePointReader(encodedSuffix)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each value is shifted back by keyB plus keyA offset by its position, so at index 2 a
            // codec value v becomes v - (keyA + 2) - keyB.
            codePoints[count] = codec.codePointOf(codec.valueOf(codePoint) - (keyA + count) - keyB)
            count++
        }
        ErrorCloseButton(
            iconRes = ResourceIds.closeButtonIcon,
            text = title + String(codePoints, 0, count),
            enabled = hasError.value != null,
            onClick = onClick,
        )
    }
}
