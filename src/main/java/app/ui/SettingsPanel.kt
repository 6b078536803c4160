/*
 * Builds a settings screen from design-system widgets: a top bar and a full-width primary button,
 * each passing a caller-supplied flag to a callback, plus a padded content area with a section
 * header and four titled text rows. The screen keeps no state of its own, because the `enabled`
 * value goes back to the caller unchanged. Each accessibility text, and the third argument of
 * every row, is computed during composition. The key for each is an xor of a `value()` result with
 * a constant, narrowed to Short. The first row and the three widgets pass these keys to helper
 * objects, and the other three rows run an inline code-point loop.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexSectionHeader
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.HeaderType
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

@Composable
fun SettingsButton(onClick: (Boolean) -> Unit, enabled: Boolean) {
    DexButton(
        text = stringResId(CardsSelector45.instance),
        modifier = Modifier.fillMaxWidth(),
        type = DexButtonType.Primary,
        onClick = { onClick(enabled) },
        accessibilityText = ComposeHelpers.decryptString("", (ButtonTagKey.value() xor 0x162).toShort()),
        size = DexButtonSize.Large
    )
}

@Composable
fun SettingsContent(paddingValues: PaddingValues) {
    // The padding comes before the background in the modifier chain, so the background is drawn
    // only inside the padded area and the insets stay uncoloured.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(paddingValues)
            .background(
                DexPolarisUITheme.colorScheme.backgroundSecondary
            )
    ) {
        // There is no top padding, so the section header starts right at the top of the padded
        // Box, with 16dp on each side and 24dp below.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DexSectionHeader(
                text = stringResId(SectionHeaderText.INSTANCE),
                headerType = HeaderType.Secondary,
                accessibilityText = StringDecoderC.decodeString(
                    "",
                    (HeaderTagKey.value() xor 0x73d4).toShort(),
                    (HeaderTagKey.value() xor 0x1cfb).toShort()
                )
            )
            Spacer10()
            // The rows are indented a further 16dp, 32dp in all from the Box edge, with 8dp
            // between rows.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // This row's third argument comes from a helper that takes two Short keys, both
                // derived from the same HeaderTagKey value with different constants.
                StringDecoderC.ShowTitledText(
                    stringResId(CardsSelector49),
                    stringResId(CardsSelector43),
                    RowTagDecoder.decodeString(
                        "",
                        (HeaderTagKey.value() xor 0x347c).toShort(),
                        (HeaderTagKey.value() xor 0xb51).toShort()
                    )
                )

                // Each code point is shifted back by twice the key plus its index
                val secondRowKey = (SecondRowKey.value() xor 0x45f3).toShort()
                // The array is sized by the source length in chars. A code point outside the BMP
                // takes two chars, so the code-point count can never pass this size.
                val secondRowCodes = IntArray("".length)
                val secondRowReader = CodePointReader("")
                var secondRowCount = 0
                while (secondRowReader.hasNext()) {
                    val codePoint = secondRowReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // With a key of 5, the first code point is lowered by 10 and the fourth by 13.
                    // The codec for each code point converts it to a value before the shift and
                    // back afterwards.
                    secondRowCodes[secondRowCount] =
                        codec.fromValue(codec.toValue(codePoint) - (secondRowKey + secondRowKey + secondRowCount))
                    secondRowCount++
                }
                // Only the first secondRowCount slots are used, so unused tail slots of the array
                // never reach the text.
                StringDecoderC.ShowTitledText(
                    stringResId(CardsAltSelector),
                    stringResId(AnalyticsCardsGetter.instance),
                    String(secondRowCodes, 0, secondRowCount)
                )

                // Each code point is shifted back by three times the key plus its index
                val thirdRowKey = (LowerRowsKey.value() xor 0x1b78).toShort()
                val thirdRowCodes = IntArray("".length)
                val thirdRowReader = CodePointReader("")
                var thirdRowCount = 0
                while (thirdRowReader.hasNext()) {
                    val codePoint = thirdRowReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    thirdRowCodes[thirdRowCount] =
                        codec.fromValue(codec.toValue(codePoint) - (thirdRowKey + thirdRowKey + thirdRowKey + thirdRowCount))
                    thirdRowCount++
                }
                StringDecoderC.ShowTitledText(
                    stringResId(CardsSelector7),
                    stringResId(CardsLambda2),
                    String(thirdRowCodes, 0, thirdRowCount)
                )

                // Each code point is shifted back by (index * multiplier) xor offset
                val lastRowOffset = (LowerRowsKey.value() xor 0x4182).toShort()
                val lastRowMultiplier = (LowerRowsKey.value() xor 0x4bb7).toShort()
                val lastRowCodes = IntArray("".length)
                val lastRowReader = CodePointReader("")
                var lastRowCount = 0
                while (lastRowReader.hasNext()) {
                    val codePoint = lastRowReader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    lastRowCodes[lastRowCount] =
                        codec.fromValue(codec.toValue(codePoint) - ((lastRowCount * lastRowMultiplier) xor lastRowOffset.toInt()))
                    lastRowCount++
                }
                StringDecoderC.ShowTitledText(
                    stringResId(LastRowTitle.INSTANCE),
                    stringResId(CardsSelector.instance),
                    String(lastRowCodes, 0, lastRowCount)
                )
            }

            DexLargeSpacer()
        }
    }
}

@Composable
fun SettingsTopBar(onClick: (Boolean) -> Unit, enabled: Boolean) {
    // The title is given as an empty string. Pressing the back icon calls `onClick` with
    // `enabled`, like the button does, so both controls report the same flag.
    DexTopAppBar(
        topAppBarType = TopAppBarType.Small,
        topAppBarText = TopAppBarStringCollection(
            title = ""
        ),
        topAppBarActions = TopAppBarActions(
            showBackIcon = true,
            onBackIconClicked = { onClick(enabled) },
        ),
        accessibilityDescription = StringDecoder16.decodeString("", (TopBarTagKey.value() xor 0x13b5).toShort())
    )
}
