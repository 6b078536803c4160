/*
 * Builds the treatment-decisions sheet in Compose: a column with rounded top corners holding a
 * heading, a description, a caller-supplied header line and two full-width buttons. Clicks go
 * straight to the two lambdas, and the composable keeps no state of its own. Every test tag is
 * us_text followed by a suffix computed during composition, either by shifting code points in an
 * inline loop or by a decoder call keyed with a seed value.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.em

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

/**
 * us_text is the shared prefix of every test tag here, and header is shown as given in the third
 * text.
 */
@GeneratedMarker
@Composable
fun TreatmentDecisionsContent(
    us_text: String,
    header: String,
    onClickAgree: () -> Unit,
    onClickRemindLater: () -> Unit
) {
    // Modifier order matters: clipping before background keeps the surface colour inside the
    // rounded top corners, and padding after background puts the spacing inside the coloured area,
    // with a larger inset at the bottom.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = DexPolarisUITheme.shapes.radius70,
                    topEnd = DexPolarisUITheme.shapes.radius70
                )
            )
            .background(color = DexPolarisUITheme.colorScheme.surfacePrimary)
            .padding(
                start = DexPolarisUITheme.spacing.xxLarge,
                end = DexPolarisUITheme.spacing.xxLarge,
                top = DexPolarisUITheme.spacing.xxLarge,
                bottom = DexPolarisUITheme.spacing.huge
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Test tag suffix for the title, decoded code point by code point
        val titleKey = (KeySeed.value() xor 0x49d2).toShort()
        // Each value is a seed xor a constant, truncated to its low 16 bits. In the loop it is
        // widened back to Int when added to the index.
        val titleOffset = (KeySeed.value() xor 0x3fea).toShort()
        val titleSource = ""
        // The array is sized by the source's char count. titleLength counts the filled slots and
        // limits the String built for the tag.
        val titleCodePoints = IntArray(titleSource.length)
        val titleReader = CodePointReader(titleSource)
        var titleLength = 0
        while (titleReader.hasNext()) {
            val codePoint = titleReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // The codec chosen for each code point decodes it, shifts it down by key plus index
            // plus offset, and re-encodes it. For example, with key 5 and offset 2, index 3
            // subtracts 10.
            titleCodePoints[titleLength] =
                codec.encode(codec.decode(codePoint) - (titleKey + titleLength) - titleOffset)
            titleLength++
        }
        // Marked as a heading for accessibility services. Its tag uses only the filled part of
        // titleCodePoints.
        DexText(
            text = stringResource(id = R.string.how_to_treatment_decisions_title),
            style = DexPolarisUITheme.typography.title2.medium.textPrimary,
            modifier = Modifier.semantics { heading() },
            testTag = us_text + String(titleCodePoints, 0, titleLength)
        )
        // The description's tag suffix comes from TextDecoder with a seed-derived 16-bit key, not
        // from an inline loop.
        DexText(
            text = stringResource(id = R.string.how_to_treatment_decisions_desc),
            style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            modifier = Modifier
                .padding(
                    vertical = DexPolarisUITheme.spacing.large
                ),
            testTag = us_text + TextDecoder.decode("", (MaskSeed.value() xor 0xcac).toShort())
        )
        // Test tag suffix for the subheader, decoded code point by code point
        val subheaderKey = (OffsetSeed.value() xor 0x2c68).toShort()
        val subheaderOffset = (OffsetSeed.value() xor 0x1dcf).toShort()
        val subheaderSource = ""
        val subheaderCodePoints = IntArray(subheaderSource.length)
        val subheaderReader = CodePointReader(subheaderSource)
        var subheaderLength = 0
        while (subheaderReader.hasNext()) {
            val codePoint = subheaderReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // This mirrors the title loop but adds key, index and offset instead of subtracting
            // them. For example, with key 5 and offset 2, index 3 adds 10.
            subheaderCodePoints[subheaderLength] =
                codec.encode(codec.decode(codePoint) + (subheaderKey + subheaderLength) + subheaderOffset)
            subheaderLength++
        }
        // Shows the caller's header string spaced at 0.38 em, with a large gap below it before the
        // buttons.
        DexText(
            text = header,
            style = DexPolarisUITheme.typography.headline4.regular.textPrimary,
            modifier = Modifier
                .padding(
                    bottom = DexPolarisUITheme.spacing.huge
                ),
            letterSpacing = 0.38.em,
            testTag = us_text + String(subheaderCodePoints, 0, subheaderLength)
        )
        // The agree action uses destructive styling, and its click goes straight to onClickAgree.
        DexButton(
            label = stringResource(id = R.string.review_agree),
            clickableTestTag = us_text + TagDecoder.decode("", (ShiftSeed.value() xor -9861).toShort()),
            modifier = Modifier
                .fillMaxWidth(),
            onClick = onClickAgree,
            dexButtonType = DexButtonType.Destructive,
            buttonSize = DexButtonSize.Large
        )
        // The tertiary remind-later button sits a small gap below and calls onClickRemindLater.
        DexButton(
            label = stringResource(id = R.string.review_how_to_remind_later),
            clickableTestTag = us_text + LabelDecoder.decode("", (SaltSeed.value() xor 0x6b6b).toShort()),
            modifier = Modifier
                .padding(top = DexPolarisUITheme.spacing.small)
                .fillMaxWidth(),
            onClick = onClickRemindLater,
            dexButtonType = DexButtonType.Tertiary,
            buttonSize = DexButtonSize.Large
        )
    }
}
