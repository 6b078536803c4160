/*
 * Draws a scrolling column inside the given padding, holding a title, a body text and two radio
 * tiles for the ten-day and fifteen-day sensor options. Each text and tile gets a test tag made of
 * prefix plus a suffix derived at runtime. Accessibility semantics are remembered per description
 * string. The shared selectedDuration state decides which tile is focused. Both tile actions
 * receive that state and the view model, so a click can change the selection that the next
 * recomposition reads.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.phoenix.ui.screens.onboarding.express.selectproduct.SelectProductViewModel
import kotlin.jvm.functions.Function3

/**
 * Content lambda that takes only PaddingValues; every other input is captured at construction, so
 * new descriptions, prefix or view model need a new instance.
 */
class SelectProductContent(
    val modifier: Modifier,
    val prefix: String,
    val firstDescription: String,
    val secondDescription: String,
    val selectedDuration: MutableState<SensorType>,
    val tenDayDescription: String,
    val fifteenDayDescription: String,
    val viewModel: SelectProductViewModel
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // Bits 1-3 (mask 0xe) hold the padding argument's change state. When the caller left them
        // zero, the composer compares the value and records 4 for changed or 2 for same.
        if (changed and 0xe == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping. For example, changed 0 with unchanged padding gives flags 2, and 2 and 0x5b is
        // 2, so the body still runs.
        if (flags and 0x5b != 18 || !composer.skipping) {
            // paddingValues is applied before verticalScroll, so the scrollable area sits inside
            // it; the horizontal spacing comes after, so it pads the scrolled content itself.
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(
                        horizontal = DexPolarisUITheme.spacing.xxLarge,
                        vertical = 0.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    DexPolarisUITheme.spacing.large
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // Test tags are the prefix followed by a suffix decoded at runtime.
                val titleKey = TagKeySource.nextKey()
                // The two key calls run in this order. The first key combined as (k or c) and
                // (k.inv() or c.inv()) equals k xor c, truncated to Short.
                val titleTag = prefix + EventScreens2.decode(
                    "",
                    ((titleKey or 0x5dbb) and (titleKey.inv() or 23995.inv())).toShort(),
                    (TagKeySource.nextKey() xor 0x4cf8).toShort()
                )
                val title = stringResource(ResourceIds79.selectProductTitle)
                // The semantics object is remembered keyed on firstDescription, so it is rebuilt
                // only when that text changes between recompositions.
                DexText(
                    text = title,
                    modifier = Modifier.padding(top = DexPolarisUITheme.spacing.small),
                    style = DexPolarisUITheme.typography.title1.medium.textPrimary,
                    semantics = remember(firstDescription) { ContentDescriptionApplier(firstDescription) },
                    testTag = titleTag
                )
                // Builds the body's tag: the prefix, then code points read one at a time and
                // shifted by a mixed key.
                val descriptionBuilder = StringBuilder().append(prefix)
                val descriptionSeed = PcgRandom.seedInt()
                // This equals the seed xor 0x3e80 cut to Short, a key that is new on every pass.
                val descriptionKey = (16000.inv() and descriptionSeed or (descriptionSeed.inv() and 0x3e80)).toShort()
                // The array has one slot per char of the source; since code points never outnumber
                // chars, the index stays in range.
                val descriptionCodes = IntArray("".length)
                val descriptionReader = CodePointReader("")
                var descriptionIndex = 0
                while (descriptionReader.hasNext()) {
                    val point = descriptionReader.next()
                    val codec = CharCodec.of(point)
                    val code = codec.toCode(point)
                    // Table entries are reused cyclically: index 5 with a 4-entry table uses entry
                    // 1.
                    val tableKey = KeyTable.keys[descriptionIndex % KeyTable.keys.size]
                    // The key is added twice plus the index, then xored with the table entry; the
                    // result is added to the character's code before converting back through the
                    // same codec.
                    val shift = (descriptionKey + descriptionKey + descriptionIndex) xor tableKey.toInt()
                    descriptionCodes[descriptionIndex] = codec.fromCode(shift + code)
                    descriptionIndex++
                }
                // Only the first descriptionIndex slots are filled, so the String is built from
                // that count rather than the array size.
                val descriptionTag = descriptionBuilder.append(String(descriptionCodes, 0, descriptionIndex)).toString()
                // Semantics are remembered on secondDescription, separately from the title's.
                DexText(
                    text = stringResource(ResourceIds79.selectProductBody),
                    modifier = Modifier.padding(bottom = DexPolarisUITheme.spacing.small),
                    style = DexPolarisUITheme.typography.body1.regular.textPrimary,
                    semantics = remember(secondDescription) { ContentDescriptionSetter67(secondDescription) },
                    testTag = descriptionTag
                )
                // Inner column groups the two tiles with the smaller spacing between them.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(
                        DexPolarisUITheme.spacing.small
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    val tenDayTitle = stringResource(ResourceIds79.g7TenDayOption)
                    // Reading selectedDuration.value here makes a state change recompose this
                    // content and move the focus.
                    val tenDaySelected = selectedDuration.value == SensorType.G7_10_DAYS
                    val tenDayBuilder = StringBuilder().append(prefix)
                    val tenDaySeed = RandomSource.nextInt3()
                    // This equals the seed xor 0x6cf0, truncated to Short.
                    val tenDayKey = ((tenDaySeed or 0x6cf0) and (tenDaySeed.inv() or 27888.inv())).toShort()
                    val tenDayCodes = IntArray("".length)
                    val tenDayReader = CodePointReader("")
                    var tenDayIndex = 0
                    while (tenDayReader.hasNext()) {
                        val point = tenDayReader.next()
                        val codec = CharCodec.of(point)
                        val code = codec.toCode(point)
                        val tableKey = KeyTable.keys[tenDayIndex % KeyTable.keys.size]
                        val shift = tenDayKey + tenDayIndex
                        // Unlike the body loop, this one subtracts the mixed key from the code,
                        // and the key is used once rather than doubled.
                        tenDayCodes[tenDayIndex] = codec.fromCode(code - (shift xor tableKey.toInt()))
                        tenDayIndex++
                    }
                    val tenDayTag = tenDayBuilder.append(String(tenDayCodes, 0, tenDayIndex)).toString()
                    G7RadioTileKt.G7RadioTile(
                        title = tenDayTitle,
                        description = tenDayDescription,
                        testTag = tenDayTag,
                        focused = tenDaySelected,
                        onClick = SelectG7TenDayAction(selectedDuration, viewModel)
                    )
                    val fifteenDayTitle = stringResource(ResourceIds79.g7FifteenDayOption)
                    // The fifteen-day tile is focused only for G7_15_DAYS_NON_DRUG; any other
                    // value, including G7_10_DAYS, leaves it unfocused.
                    val fifteenDaySelected = selectedDuration.value == SensorType.G7_15_DAYS_NON_DRUG
                    val fifteenDayKey = TileKeySource.nextKey()
                    // This tag's suffix comes from TagDecoder rather than EventScreens2, using two
                    // consecutive TileKeySource keys.
                    G7RadioTileKt.G7RadioTile(
                        title = fifteenDayTitle,
                        description = fifteenDayDescription,
                        testTag = prefix + TagDecoder.decode(
                            "",
                            ((fifteenDayKey or -8087) and (fifteenDayKey.inv() or (-8087).inv())).toShort(),
                            (TileKeySource.nextKey() xor 0xffffc49b.toInt()).toShort()
                        ),
                        focused = fifteenDaySelected,
                        onClick = SelectG7FifteenDayAction(selectedDuration, viewModel)
                    )
                }
            }
        } else {
            // Nothing relevant changed, so the composer jumps past this group and keeps the UI
            // already emitted.
            composer.skipToGroupEnd()
        }
    }
}
