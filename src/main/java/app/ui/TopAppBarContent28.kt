/*
 * Renders a DexTopAppBar from the supplied config. When none is supplied, it builds a small bar
 * with secondary colors, no notification action, and onNavigateUp as the up handler. The bar's
 * content description is decoded from a literal using two seeds derived from XorKey. Because
 * nothing is remembered, both the default config and the decoding are rebuilt on each
 * recomposition.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

@GeneratedMarker
class TopAppBarContent28(val providedData: TopAppBarConfig?, val onNavigateUp: () -> Unit) {
    @Composable
    operator fun invoke() {
        // A non-null providedData is used as given, so onNavigateUp only takes effect in the
        // default config.
        val data =
            providedData ?: TopAppBarConfig(
                topAppBarType = TopAppBarType.Small, topAppBarStringCollection = TopAppBarStringCollection(""), topAppBarActions = TopAppBarActions(
                    showNotificationAction = false,
                    onNavigationUp = onNavigateUp
                ), topAppBarColors =
                    DexTopAppBarDefaults.secondary
            )
        // Decodes the content description.
        val codeSeed = (XorKey.value() xor 0x1ab2).toShort()
        // The second seed scales the shift by position, while the first seed XORs it.
        val stepSeed = (XorKey.value() xor 0x6224).toShort()
        val contentDescriptionCodePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // The shift is (position × stepSeed) XOR codeSeed. At position 0 that is just
            // codeSeed, and at position 2 it is (2 × stepSeed) XOR codeSeed.
            contentDescriptionCodePoints[length] = codec.fromValue(((length * stepSeed) xor codeSeed.toInt()) + value)
            length++
        }
        val contentDescription =
            String(contentDescriptionCodePoints, 0, length)
        // The decoded description goes to the bar alongside whichever config was chosen.
        DexTopAppBar(config = data, contentDescription = contentDescription)
    }
}
