/*
 * Draws the alerts header: a small top app bar with a back button, a tappable label laid over its
 * right end, and a footer below. The test tags of the bar and the label are decoded at runtime
 * from keys built with xor. Taps go to the two callbacks the caller passes in.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

@Composable
fun AlertsTopBarContent(navigateBack: () -> Unit, openSearch: () -> Unit) {
    Column {
        Box {
            // The bar applies the status-bar insets itself. Each key for its tag is
            // TopBarKey.value() xor a fixed mask, cut down to 16 bits.
            DexTopAppBar(
                topAppBarConfig = TopAppBarConfig(
                    type = TopAppBarType.Small,
                    title = TopAppBarStringCollection(
                        title = ""
                    ),
                    actions = TopAppBarActions(
                        navigationIconButton = true,
                        navigateBack = navigateBack
                    ),
                    DexTopAppBarDefaults.primary
                ),
                windowInsets = WindowInsets.statusBars,
                testTag = StringDecoder.decode(
                    "",
                    (TopBarKey.value() xor 0x567d).toShort(),
                    (TopBarKey.value() xor 0x2008).toShort()
                )
            )

            // Sits in the same Box at the right edge, and statusBarsPadding keeps it level with
            // the bar. Because the end padding comes before clickable, that margin does not
            // respond to taps, while the later padding widens the tap area around the text.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .statusBarsPadding()
                    .padding(end = DexPolarisUITheme.spacing.medium)
                    .clickable(
                        onClick = openSearch
                    ).padding(
                        horizontal = DexPolarisUITheme.spacing.medium,
                        vertical = DexPolarisUITheme.spacing.small
                    )
            ) {
                DexText(
                    text = stringResource(id = R.string.alerts_title),
                    textStyle = DexPolarisUITheme.typography.body1.medium.textPrimary,
                    textColor = DexPolarisUITheme.colorScheme.interactiveAccent1,
                    testTag = decodeTextTag()
                )
            }
        }
        // Comes after the Box in the Column, so it is laid out beneath both the bar and the label.
        TopBarFooter()
    }

}

// Builds the label's tag at runtime from its encoded form, one code point at a time.
private fun decodeTextTag(): String {
    val tagKey = (TextTagKey.value() xor 0x677c).toShort()
    val stepKey = (TextTagKey.value() xor 0x1fad).toShort()
    // Sized by the char count, which is never below the code point count, so writes stay in
    // bounds. The return uses only the first index entries.
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // Shifts each point by (index * stepKey) xor tagKey. For example, with stepKey 3 and
        // tagKey 5, index 2 adds 6 xor 5 = 3.
        codePoints[index] = codec.encode(((index * stepKey) xor tagKey.toInt()) + codec.decode(codePoint))
        index++
    }
    return String(codePoints, 0, index)
}
