/*
 * Renders a start card that shows an image next to a bold headline and supporting text, with an
 * empty action-button slot. The public entry point dims the whole card when it is disabled, then
 * hands off to a private builder that fills the slots of GenericStartCardContentLayout. That
 * builder tags the card for tests and merges its children into one accessibility node. The text
 * column is indented by the start padding that the layout passes into its text slot.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

/**
 * Disabling only changes opacity, to 0.1 instead of 1, so a disabled card keeps the same layout
 * and size. The flag is still passed on for the builder's color choice.
 */
@Composable
fun HeadlineImageSupportingTextCardContent(
    modifier: Modifier = Modifier,
    startCardData: StartCardData.HeadlineImageSupportingText,
    isDisabled: Boolean,
    testTag: String,
) = HeadlineImageSupportingTextCardInnerContent(
    modifier = modifier
        .alpha(if (isDisabled) 0.1f else 1f),
    startCardData = startCardData,
    isDisabled = isDisabled,
    testTag = testTag,
)

@Composable
private fun HeadlineImageSupportingTextCardInnerContent(
    modifier: Modifier = Modifier,
    startCardData: StartCardData.HeadlineImageSupportingText,
    isDisabled: Boolean,
    testTag: String,
) = GenericStartCardContentLayout(
    // The card reads out headline and supporting text as one description.
    modifier = modifier.testTag(testTag).semantics(mergeDescendants = true) {
        // A newline joins the two strings, so the headline "Headline" with the supporting text
        // "Tap here" is read out as "Headline\nTap here". The image passes a null description, so
        // it adds nothing of its own.
        contentDescription = "${startCardData.headline}\n${startCardData.supportingText}"
    },
    iconSlot = {
        Image(
            modifier = Modifier,
            painter = startCardData.image.painter(),
            contentDescription = null,
        )
    },
    textSlot = { startPadding ->
        Column(
            modifier = Modifier.padding(start = startPadding),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val labelColor =
                if (isDisabled) FendariaPolarisTheme.colors.textColorPrimary.label
                else FendariaPolarisTheme.colors.textColorPrimary.label
            // Both texts share one color and one maximum width and differ only in style, bold
            // against medium. The column spaces them 8 dp apart.
            Text(
                modifier = Modifier.widthIn(max = maxTextWidth),
                text = startCardData.headline,
                color = labelColor,
                style = FendariaPolarisTheme.typography.bodyBold,
            )

            Text(
                modifier = Modifier.widthIn(max = maxTextWidth),
                text = startCardData.supportingText,
                color = labelColor,
                style = FendariaPolarisTheme.typography.bodyMedium,
            )
        }
    },
    actionButtonsSlot = {},
)

@DayNightModePreview
@Composable
fun PreviewHeadlineDescriptionCardContent() = DexPolarisUITheme {
    // The preview fills the width and uses a long repeated supporting text, so it shows how the
    // text wraps under the width cap.
    HeadlineImageSupportingTextCardContent(
        modifier = Modifier.fillMaxWidth(),
        startCardData = StartCardData.HeadlineImageSupportingText(
            image = StartCardData.Image.Resource(Icons.essential_sharing_exclamation),
            headline = "Headline",
            supportingText = "Supporting text Supporting text Supporting text Supporting text Supporting text",
        ),
        isDisabled = false,
        testTag = "",
    )
}
