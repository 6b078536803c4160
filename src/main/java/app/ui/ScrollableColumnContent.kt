/*
 * Builds a scrollable start screen as a full-size column, inset by the caller's PaddingValues,
 * holding a title text, two StartCardItem cards and a bottom spacer. The title's test tag and the
 * cards' accessibility content descriptions are rebuilt on every composition. Most are produced by
 * per-code-point shift loops, each seeded from its own source object. The title semantics and the
 * card click handlers are remembered, so they stay the same instances across recompositions.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/**
 * title supplies only the heading's semantics. onFirstClick and onSecondClick are the click
 * callbacks of the first and second card.
 */
class ScrollableColumnContent(val title : String, val onFirstClick : () -> Unit, val onSecondClick : () -> Unit) {

    @Composable
    fun Content(values : PaddingValues) {
        // Padding is applied before background, so the background fills only the area inside the
        // insets. rememberScrollState keeps the scroll position across recompositions. spacedBy
        // puts a large gap between each pair of children.
        Column(
            modifier = DexPolarisUITheme.let { theme ->
                Modifier
                    .padding(values)
                    .fillMaxSize()
                    .background(theme.colorScheme.backgroundPrimary)
                    .verticalScroll(rememberScrollState())
            },
            verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.large),
            horizontalAlignment = Alignment.Start
        ) {
            // Decode the tag of the title text
            val titleTagSeed = (OffsetSource.next() xor 0x5294).inv().toShort()
            // The seed is the low 16 bits of the inverted xor result. Because it is a Short, seed
            // + seed is evaluated as an Int. The array is sized to the input's UTF-16 length,
            // which is never less than its code point count, so every decoded code point has a
            // slot.
            val titleTagCodes = IntArray("".length)
            val titleTagReader = CodePointReader("")
            var titleTagLength = 0
            while (titleTagReader.hasNext()) {
                val codePoint = titleTagReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Each value is lowered by twice the seed plus its index. With seed 3, the code
                // point at index 2 drops by 3 + 3 + 2 = 8 before the codec turns it back into a
                // code point.
                titleTagCodes[titleTagLength] = codec.fromValue(value - (titleTagSeed + titleTagSeed + titleTagLength))
                titleTagLength++
            }
            // Only the first titleTagLength slots hold code points, so the String is built from
            // that count alone.
            val titleTag = String(titleTagCodes, 0, titleTagLength)
            DexText(
                stringResource(id = StringIds.titleRes),
                modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.large, vertical = DexPolarisUITheme.spacing.xSmall),
                style = DexPolarisUITheme.typography.title2.medium.textPrimary,
                semantics = remember(title) {
                    // Keyed on title, so this semantics object is created once and replaced only
                    // when the title changes.
                    ContentDescriptionSetter70(title)
                },
                testTag = titleTag
            )
            // Decode the descriptions of the first card
            val firstIconSeed = (SeedProvider2.next() xor 0x52bb).toShort()
            val firstIconCodes = IntArray("".length)
            val firstIconReader = CodePointReader("")
            var firstIconLength = 0
            while (firstIconReader.hasNext()) {
                val codePoint = firstIconReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Here the shift is three times the seed plus the index. With seed 2, index 1
                // lowers the value by 2 + 2 + 2 + 1 = 7.
                firstIconCodes[firstIconLength] = codec.fromValue(value - (firstIconSeed + firstIconSeed + firstIconSeed + firstIconLength))
                firstIconLength++
            }
            val firstIconDesc = String(firstIconCodes, 0, firstIconLength)
            // Two separate draws from SaltSource give an independent salt and step for this loop.
            val firstTitleSalt = (SaltSource.next() xor 0x3db9).toShort()
            val firstTitleStep = (SaltSource.next() xor 0x4602).toShort()
            val firstTitleCodes = IntArray("".length)
            val firstTitleReader = CodePointReader("")
            var firstTitleLength = 0
            while (firstTitleReader.hasNext()) {
                val codePoint = firstTitleReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The shift is the index times the step, xor the salt. With step 2 and salt 5,
                // index 3 gives (3 * 2) xor 5 = 6 xor 5 = 3.
                firstTitleCodes[firstTitleLength] = codec.fromValue(value - ((firstTitleLength * firstTitleStep) xor firstTitleSalt.toInt()))
                firstTitleLength++
            }
            val firstTitleDesc = String(firstTitleCodes, 0, firstTitleLength)
            val firstSubtitleSeed = (SeedProvider2.next() xor 0x361b).toShort()
            val firstSubtitleCodes = IntArray("".length)
            val firstSubtitleReader = CodePointReader("")
            var firstSubtitleLength = 0
            while (firstSubtitleReader.hasNext()) {
                val codePoint = firstSubtitleReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Unlike the earlier loops, this one adds its shift. With seed 4, index 1 raises
                // the value by 4 xor 1 = 5.
                firstSubtitleCodes[firstSubtitleLength] = codec.fromValue((firstSubtitleSeed.toInt() xor firstSubtitleLength) + value)
                firstSubtitleLength++
            }
            val firstSubtitleDesc = String(firstSubtitleCodes, 0, firstSubtitleLength)
            // The remember block is keyed on onFirstClick, so the card receives the same lambda
            // instance until that callback changes.
            GlucoseSettingsScreens.StartCardItem(
                icon = DrawableIds.iconRes,
                title = StringIds.titleRes2,
                subtitle = StringIds.subtitleRes,
                iconContentDesc = firstIconDesc,
                titleContentDesc = firstTitleDesc,
                subtitleContentDesc = firstSubtitleDesc,
                onClick = remember(onFirstClick) {
                    { onFirstClick() }
                }
            )
            // Decode the descriptions of the second card
            val secondIconDesc = StringDecoder16.decode("", (ShiftSource.next() xor 0x20ce).toShort())
            // The second icon description comes from a helper decoder given a seed of the same
            // Short form. This loop adds the seed plus the index: seed 10 at index 2 raises the
            // value by 12.
            val secondTitleSeed = (MaskSource.next() xor 0x312).toShort()
            val secondTitleCodes = IntArray("".length)
            val secondTitleReader = CodePointReader("")
            var secondTitleLength = 0
            while (secondTitleReader.hasNext()) {
                val codePoint = secondTitleReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                secondTitleCodes[secondTitleLength] = codec.fromValue(secondTitleSeed + secondTitleLength + value)
                secondTitleLength++
            }
            val secondTitleDesc = String(secondTitleCodes, 0, secondTitleLength)
            // The subtitle description is decoded inline from its own seed. onClick is remembered
            // on onSecondClick in the same way as the first card.
            GlucoseSettingsScreens.StartCardItem(
                icon = DrawableIds.icon2Res,
                title = StringIds.title2Res,
                subtitle = StringIds.subtitle2Res,
                iconContentDesc = secondIconDesc,
                titleContentDesc = secondTitleDesc,
                subtitleContentDesc = ExceptionMessages.decode("", (TokenSource.next() xor 0x2396).toShort()),
                onClick = remember(onSecondClick) {
                    { onSecondClick() }
                }
            )
            // Comes after the second card and a large spacedBy gap, adding a small extra space at
            // the bottom of the scrolled content.
            Spacer(modifier = Modifier.size(DexPolarisUITheme.spacing.small))
        }
    }

}
