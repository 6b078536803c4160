/*
 * Renders a padded column of label and value rows styled from DexPolarisUITheme, with a test tag
 * or row id computed for most rows while composing. isExpanded picks the top section: two spaced
 * rows that each pair a two-line text column with a right-hand value, or a single compact row of
 * primaryLabel and secondaryLabel. Two rows always follow, one showing tertiaryLabel and one
 * showing actionText, each tagged through setTagAndId. Each tag comes from a seed read from a
 * holder object, mixed with a constant and cut to 16 bits, then passed to a decode helper or used
 * in a per-code-point loop.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexSpacer
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId
import app.ui.HealthSystemsScreenKt
import app.ui.ActivityDetailHandler
import app.ui.DetailRowSeed
import app.ui.LabelSeed
import app.ui.Pcg32
import app.ui.ResourceIds79
import app.ui.RowTagSeed
import app.ui.SeedHolder
import app.ui.SeedProviderB
import app.ui.StringCursor
import app.ui.StringDecoder3
import app.ui.TagDecoder
import app.ui.CodeUnit

@Composable
fun StatusRowsComposable(
    isExpanded: Boolean,
    title: String,
    secondaryText: String,
    label: String,
    subtitle: String,
    primaryLabel: String,
    secondaryLabel: String,
    tertiaryLabel: String,
    actionText: String
) {
    // The theme typography is read once here, and every DexText below takes its style from this
    // value.
    val typography = DexPolarisUITheme.typography
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isExpanded) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The text comes from a string resource, and the test tag comes from decode
                    // with a 16-bit key made from the Pcg32 seed mixed with a constant.
                    DexText(
                        text = stringResource(id = ResourceIds79.resourceId2132017151),
                        style = typography.body2.regular.textPrimary,
                        testTag = HealthSystemsScreenKt.decode("", (Pcg32.getSeedInt() xor 0x49ff).toShort())
                    )
                    // Tag text is decoded in place, one code point at a time
                    val secondaryOffset = (SeedHolder.getSeed() xor 0x3010).toShort()
                    val secondaryStep = (SeedHolder.getSeed() xor 0x468).toShort()
                    // The buffer is sized by the source's UTF-16 length, and only the first
                    // secondaryCount entries become the tag, so producing fewer values than chars
                    // still gives a correct string.
                    val secondaryCodes = IntArray("".length)
                    val secondaryCursor = StringCursor("")
                    var secondaryCount = 0
                    while (secondaryCursor.hasNext()) {
                        val codePoint = secondaryCursor.next()
                        val unit = CodeUnit.forCodePoint(codePoint)
                        val code = unit.toCode(codePoint)
                        // The shift grows with the position. With a step of 5, indexes 0, 1 and 2
                        // get 0, 5 and 10, and each result is then xored with the offset before it
                        // is subtracted from the code.
                        val shift = secondaryCount * secondaryStep
                        secondaryCodes[secondaryCount] = unit.fromCode(code - (shift xor secondaryOffset.toInt()))
                        secondaryCount++
                    }
                    DexText(
                        text = secondaryText,
                        style = typography.body3.regular.textSecondary,
                        testTag = String(secondaryCodes, 0, secondaryCount)
                    )
                }
                // This key drives the title tag. Each code has (key xor index) added to it, so
                // with a key of 8, index 1 adds 9 and index 2 adds 10.
                val titleKey = (SeedHolder.getSeed() xor 0x23e7).toShort()
                val titleCodes = IntArray("".length)
                val titleCursor = StringCursor("")
                var titleCount = 0
                while (titleCursor.hasNext()) {
                    val codePoint = titleCursor.next()
                    val unit = CodeUnit.forCodePoint(codePoint)
                    val code = unit.toCode(codePoint)
                    titleCodes[titleCount] = unit.fromCode((titleKey.toInt() xor titleCount) + code)
                    titleCount++
                }
                DexText(
                    text = title,
                    style = typography.body2.regular.interactiveTertiary,
                    testTag = String(titleCodes, 0, titleCount)
                )
            }
            DexSpacer(height = 26.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // labelKey is widened from Short to Int before the multiply. With a key of 2,
                    // indexes 0, 1 and 2 add 6, 7 and 8 to their codes.
                    val labelKey = (LabelSeed.getSeed() xor 0x53da).toShort()
                    val labelCodes = IntArray("".length)
                    val labelCursor = StringCursor("")
                    var labelCount = 0
                    while (labelCursor.hasNext()) {
                        val codePoint = labelCursor.next()
                        val unit = CodeUnit.forCodePoint(codePoint)
                        val code = unit.toCode(codePoint)
                        val shift = labelKey * 3 + labelCount
                        labelCodes[labelCount] = unit.fromCode(shift + code)
                        labelCount++
                    }
                    DexText(
                        text = stringResource(id = ResourceIds79.resourceId2132017152),
                        style = typography.body2.regular.textPrimary,
                        testTag = String(labelCodes, 0, labelCount)
                    )
                    // The subtitle's test tag is built by StringDecoder3 with its own seed source,
                    // not by an inline loop.
                    DexText(
                        text = subtitle,
                        style = typography.body3.regular.textSecondary,
                        testTag = StringDecoder3.decode("", (SeedProviderB.getSeed() xor 0x63c8).toShort())
                    )
                }
                // The value tag subtracts (index xor key) from each code, which is the reverse
                // direction from the additive label and title loops.
                val valueKey = (SeedProviderB.getSeed() xor 0x2f7b).toShort()
                val valueCodes = IntArray("".length)
                val valueCursor = StringCursor("")
                var valueCount = 0
                while (valueCursor.hasNext()) {
                    val codePoint = valueCursor.next()
                    val unit = CodeUnit.forCodePoint(codePoint)
                    valueCodes[valueCount] = unit.fromCode(unit.toCode(codePoint) - (valueCount xor valueKey.toInt()))
                    valueCount++
                }
                DexText(
                    text = label,
                    style = typography.body2.regular.interactiveTertiary,
                    testTag = String(valueCodes, 0, valueCount)
                )
            }
        } else {
            // The constant becomes a negative Int through toInt, and toShort keeps only the low 16
            // bits of the xor result as the offset.
            val rowTagOffset = (RowTagSeed.getSeed() xor 0xffff85c7.toInt()).toShort()
            val rowTagSeed = RowTagSeed.getSeed()
            Row(
                modifier = Modifier.fillMaxWidth().setTagAndId(
                    ActivityDetailHandler.decode("", rowTagOffset, (rowTagSeed xor 0x9d8).inv().toShort())
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // In the compact row neither text carries a test tag, and the row is identified
                // only through setTagAndId on its modifier.
                DexText(
                    text = primaryLabel,
                    style = typography.body2.regular.textPrimary
                )
                DexText(
                    text = secondaryLabel,
                    style = typography.body2.regular.interactiveTertiary
                )
            }
        }
        // From here on the rows are composed in both branches, so the spacing and ids below do not
        // depend on isExpanded.
        DexSpacer(height = 26.dp)
        val detailKey = (DetailRowSeed.getSeed() xor 0x5d05).toShort()
        val detailCodes = IntArray("".length)
        val detailCursor = StringCursor("")
        var detailCount = 0
        while (detailCursor.hasNext()) {
            val codePoint = detailCursor.next()
            val unit = CodeUnit.forCodePoint(codePoint)
            val code = unit.toCode(codePoint)
            // The shift adds twice the key plus the index to each code. With a key of 3, index 1
            // adds 7.
            val shift = detailKey * 2 + detailCount
            detailCodes[detailCount] = unit.fromCode(shift + code)
            detailCount++
        }
        // The row id is whatever the loop produced. This row pairs a fixed resource label with
        // tertiaryLabel.
        Row(
            modifier = Modifier.fillMaxWidth().setTagAndId(String(detailCodes, 0, detailCount)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            DexText(
                text = stringResource(id = ResourceIds79.detailRowLabel),
                style = typography.body2.regular.textPrimary
            )
            DexText(
                text = tertiaryLabel,
                style = typography.body2.regular.interactiveTertiary
            )
        }
        DexSpacer(height = 26.dp)
        // The offset and the second key for TagDecoder come from two separate reads of the Pcg32
        // seed, each xored with a different constant.
        val actionTagOffset = (Pcg32.getSeedInt() xor 0x7c4f).toShort()
        val actionTagSeed = Pcg32.getSeedInt()
        Row(
            modifier = Modifier.fillMaxWidth().setTagAndId(
                TagDecoder.decode("", actionTagOffset, (actionTagSeed xor 0x6a3d).toShort())
            ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The last row pairs a fixed resource label with the actionText value, using the same
            // primary and tertiary styles as the row above.
            DexText(
                text = stringResource(id = ResourceIds79.lastRowLabel),
                style = typography.body2.regular.textPrimary
            )
            DexText(
                text = actionText,
                style = typography.body2.regular.interactiveTertiary
            )
        }
    }
}
