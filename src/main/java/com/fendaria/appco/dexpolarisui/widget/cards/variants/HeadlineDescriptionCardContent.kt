/*
 * Renders the body of the headline-description card as a vertical stack: a headline row, a
 * description and an optional text button. A figure can sit beside the headline. Headline and
 * description are announced together through a single description set on the outer column. The
 * disabled flag changes only the headline colour, which cardHeadingColor picks. The figure and the
 * action button appear only when their data is non-null; missing figure text becomes an empty
 * string and a missing click handler becomes a no-op.
 */
package com.fendaria.appco.dexpolarisui.widget.cards.variants

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.models.StartCardData

@Composable
internal fun HeadlineDescriptionCardInnerContent(
    modifier: Modifier = Modifier,
    startCardData: StartCardData.HeadlineDescription,
    isDisabled: Boolean = false,
    testTag: String = ""
) {
    // Computed once before layout; for example, figure = null leaves the headline alone in the
    // row.
    val hasFigureData = startCardData.figure != null

    Column(
        // Headline and description are announced together
        modifier = modifier.semantics {
            // A newline joins the two parts, so headline "Headline" and description "Description"
            // are read as "Headline\nDescription".
            contentDescription = "${startCardData.headline}\n${startCardData.description}"
        },
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the headline all the width left after the figure and the 8dp gap. A
            // long headline therefore wraps instead of pushing the figure out of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                CaptionText(
                    text = startCardData.headline,
                    color = cardHeadingColor(isDisabled)
                )
            }

            if (hasFigureData) {
                // The safe calls are still needed because hasFigureData is a local flag, not a
                // smart cast on figure. Null figure text falls back to an empty string.
                FigureComponent(
                    textStyle = DexPolarisUITheme.typography.titleLarge,
                    iconSize = DexPolarisUITheme.dimensions.smallIconSize,
                    imageDescription = startCardData.figure?.imageDescription?.asString(),
                    text = startCardData.figure?.text?.asString() ?: "",
                    textColor = DexPolarisUITheme.colorScheme.primaryDimmed,
                    painter = startCardData.figure?.painter
                )
            }
        }

        // The description colour is fixed to neutral30 and does not change with isDisabled.
        BodyText(
            text = startCardData.description,
            color = DexPolarisUITheme.extendedColors.neutral30
        )

        // The button's content description joins the action text and the headline, for example
        // "action Headline", so the action is announced together with its card.
        if (startCardData.actionText != null) {
            DexPolarisUITextButton(
                item = TextButtonProps(
                    text = startCardData.actionText.asString(),
                    onClick = startCardData.onTextButtonClick ?: {},
                    contentDescription = "${startCardData.actionText.asString()} ${startCardData.headline}"
                )
            )
        }
    }
}

/**
 * Returns the disabled or normal on-surface colour. It is composable because it reads theme
 * values.
 */
@Composable
private fun cardHeadingColor(isDisabled: Boolean): Color {
    return if (isDisabled) {
        DexPolarisUITheme.colorScheme.onSurfaceDisabled
    } else {
        DexPolarisUITheme.colorScheme.onSurface
    }
}

@DexPolarisUIPreview
@Composable
private fun PreviewHeadlineDescriptionCardContent() {
    // This sample supplies both a figure and action text, so the preview shows the figure beside
    // the headline and the text button below the description.
    DexPolarisUITheme {
        HeadlineDescriptionCardInnerContent(
            modifier = Modifier
                .dexPolarisUIClip()
                .background(DexPolarisUITheme.colorScheme.surface)
                .dexPolarisUIPadding()
                .wrapContentHeight(),
            startCardData = StartCardData.HeadlineDescription(
                headline = "Headline",
                description = "Description",
                imageVector = Icons.Filled.ArrowBack,
                figure = StartCardData.HeadlineDescription.FigureData(text = "Value"),
                button = PrimaryFilledButtonProps(buttonText = "Button") {},
                actionText = "action"
            )
        )
    }
}
