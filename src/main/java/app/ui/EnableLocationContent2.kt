/*
 * Renders the enable-location screen as a scrollable column containing a title, body text, up to
 * two icon-headed item sections, footer text and a continue button. The class holds a Compose
 * State of the screen state and a continue callback, and its composable invoke lays everything out
 * inside the caller's padding. Each item section appears only when its list in the state is
 * non-empty. Widget test tags are built at runtime, either by decoder objects or by inline loops
 * that shift each code unit by a seed-derived amount.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/**
 * Takes a State holder rather than a plain value, so one instance can be invoked again as the
 * state changes.
 */
@MarkerAnnotation
class EnableLocationContent2(
    private val state: State<EnableLocationState>,
    private val onContinue: () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val uiState = state.extractState

        // Padding comes after the scroll modifier, so the caller's insets sit inside the
        // scrollable area and scroll with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title's top padding equals the navigation bar height, so the text starts below a
            // gap of that size.
            DexText(
                text = stringResource(R.string.enable_location_title),
                modifier = Modifier.padding(
                    top = DexPolarisUITheme.spacing.navigationBarHeight,
                    start = DexPolarisUITheme.spacing.large,
                    end = DexPolarisUITheme.spacing.large,
                ),
                style = DexPolarisUITheme.typography.title1.bold.textPrimary,
                testTag = TextDecoder.decode(
                    "",
                    (KeySeed.value() xor 0x16a9).toShort(),
                    (KeySeed.value() xor 0x188b).toShort(),
                ),
            )

            DexText(
                text = AnnotatedStringResources.annotatedStringResource(R.string.enable_location_body),
                modifier = Modifier
                    .padding(
                        start = DexPolarisUITheme.spacing.large,
                        top = DexPolarisUITheme.spacing.large,
                        end = DexPolarisUITheme.spacing.large,
                    ),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                testTag = SingleKeyDecoder.decode("", (TextSeed.value() xor 0x5b6f).toShort()),
            )

            // An empty list drops the whole section, including its icon and sub-header.
            if (uiState.allowLocationItems.isNotEmpty()) {
                // Tag text is decoded at runtime, one code unit at a time.
                val keyOffset = (ListSeed.value() xor 0x3375).toShort()
                // Both keys come from the same seed XORed with different constants, so one seed
                // yields both the offset and the per-index step.
                val keyStep = (ListSeed.value() xor 0x7344).toShort()
                // The buffer has one slot per code unit of the source text. Each loop pass reads
                // one unit and fills one slot, so tagLength never runs past the array.
                val tagCodes = IntArray("".length)
                val tagReader = CodeUnitReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val code = tagReader.next()
                    // A codec is chosen for each code unit and converts it to and from an int, so
                    // the arithmetic below works on ints.
                    val codec = GlyphCodec.forCode(code)
                    // The mask combines a key table entry, cycled by index modulo the table size,
                    // with a linear term. For example, at index 3 it is values[3 % size] xor (3 *
                    // keyStep + keyOffset), and this mask is subtracted from the unit.
                    val mask = KeyTable.values[tagLength % KeyTable.values.size].toInt() xor
                        (tagLength * keyStep + keyOffset)
                    tagCodes[tagLength] = codec.fromInt(codec.toInt(code) - mask)
                    tagLength++
                }
                TargetRange(
                    resourceId = R.drawable.ic_location_allow,
                    title = stringResource(R.string.enable_location_sub_header_1),
                    items = uiState.allowLocationItems,
                    testTag = String(tagCodes, 0, tagLength),
                )
            }

            if (uiState.dontAllowLocationItems.isNotEmpty()) {
                // Tag text is decoded at runtime, one code unit at a time.
                val keyOffset = (ItemSeed.value() xor 0x7267).inv().toShort()
                // inv() flips every bit, so each key equals -(seed xor constant) - 1 before it is
                // narrowed to Short.
                val keyShift = (ItemSeed.value() xor 0x61b9).inv().toShort()
                val tagCodes = IntArray("".length)
                val tagReader = CodeUnitReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val code = tagReader.next()
                    val codec = GlyphCodec.forCode(code)
                    // The net change per unit is keyShift - keyOffset - index. At index 2, the
                    // unit moves by keyShift - keyOffset - 2.
                    val shifted = codec.toInt(code) - (keyOffset + tagLength)
                    tagCodes[tagLength] = codec.fromInt(shifted + keyShift)
                    tagLength++
                }
                // This section uses the don't-allow icon and the second sub-header but is
                // otherwise built like the allow section.
                TargetRange(
                    resourceId = R.drawable.ic_location_dont_allow,
                    title = stringResource(R.string.enable_location_sub_header_2),
                    items = uiState.dontAllowLocationItems,
                    testTag = String(tagCodes, 0, tagLength),
                )
            }

            DexText(
                text = AnnotatedStringResources.annotatedStringResource(R.string.enable_location_footer_text),
                modifier = Modifier.padding(
                    start = DexPolarisUITheme.spacing.large,
                    top = DexPolarisUITheme.spacing.large,
                    end = DexPolarisUITheme.spacing.large,
                ),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                testTag = PairKeyDecoder.decode(
                    "",
                    (KeySeed.value() xor 0x54b6).toShort(),
                    (KeySeed.value() xor 0x38e).toShort(),
                ),
            )

            Spacer(modifier = Modifier.weight(1f))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DexPolarisUITheme.spacing.large,
                        vertical = DexPolarisUITheme.spacing.large,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Tag text is decoded at runtime, one code unit at a time.
                val keyOffset = (KeySeed.value() xor 0x5bf5).toShort()
                val tagCodes = IntArray("".length)
                val tagReader = CodeUnitReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val code = tagReader.next()
                    val codec = GlyphCodec.forCode(code)
                    // Each unit loses twice keyOffset plus its index. At index 4, that is 2 *
                    // keyOffset + 4.
                    tagCodes[tagLength] = codec.fromInt(codec.toInt(code) - (keyOffset + keyOffset + tagLength))
                    tagLength++
                }
                // Clicks go straight to the onContinue callback passed to the constructor.
                Button(
                    textId = R.string.common_button_continue,
                    testTag = String(tagCodes, 0, tagLength),
                    onClick = onContinue,
                )
            }
        }
    }
}
