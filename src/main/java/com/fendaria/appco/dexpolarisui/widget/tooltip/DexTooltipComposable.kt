/*
 * Renders a tooltip card: TooltipShape draws the outline and an optional arrow from the state's
 * vertical position and a clamped arrow fraction, and a column inside holds an optional headline,
 * the message and a right-aligned row of clickable action titles. getContentDescription joins the
 * headline, the message and up to two action titles into one description on the card. The previews
 * pass fixed TooltipState samples through tooltipSample at arrow fractions 0, 0.3, 0.5, 0.7 and 1
 * for both TOP and BOTTOM.
 */
package com.fendaria.appco.dexpolarisui.widget.tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.models.DexActionItem
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Displays a tooltip with an optional headline, a message and optional action buttons.
 */
@Composable
fun DexTooltip(
    tooltipState: TooltipState,
    modifier: Modifier = Modifier,
    testTag: String = "id_tooltip",
) {
    // Cap the arrow position at the 8th and 92nd percentile, to ensure we do not go off the edge.
    val normalizedArrowOffset = when {
        // Out-of-range fractions are pulled in, so the edge previews' 0.0 becomes 0.082 and 1.0
        // becomes 0.918, while 0.3 and 0.7 pass unchanged; the clamped value, not the raw one,
        // goes to TooltipShape.
        tooltipState.arrowOffset < 0.082 -> 0.082
        tooltipState.arrowOffset > 0.918 -> 0.918
        else -> tooltipState.arrowOffset
    }

    // The 13 dp padding goes on the side away from the position: TOP gets it at the bottom, BOTTOM
    // at the top, and any other position on both. With showTooltipArrow false, neither side gets
    // it.
    Surface(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .semantics {
                    // The whole card gets one combined description. For example, the preview state
                    // gives "Headline, Tooltip message text. \n Got it, ".
                    contentDescription = getContentDescription(tooltipState)
                }
                .padding(
                    start = 0.dp,
                    top = if (tooltipState.verticalPosition != VerticalPosition.TOP && tooltipState.showTooltipArrow) 13.dp else 0.dp,
                    end = 0.dp,
                    bottom = if (tooltipState.verticalPosition != VerticalPosition.BOTTOM && tooltipState.showTooltipArrow) 13.dp else 0.dp
                )
                .setTagAndId(tooltipState.testTag)
        ),
        shape = TooltipShape(
            tooltipState.verticalPosition,
            tooltipState.showTooltipArrow,
            normalizedArrowOffset,
            DexPolarisUITheme.shapes.radius40
        ),
        color = DexPolarisUITheme.colorScheme.surfacePrimaryInverse,
        shadowElevation = DexPolarisUITheme.elevations.elevation4
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Optional Headline Text
            tooltipState.headline?.let {
                // traversalIndex -1 orders the headline before siblings left at the default 0, and
                // heading() marks it as a heading. focused is set only when there are actions, so
                // a tooltip with no actions leaves that property unset.
                DexText(
                    modifier = Modifier
                        .semantics {
                            traversalIndex = -1f
                            heading()
                            if (tooltipState.actions.isNotEmpty()) this.focused = true
                        }
                        .wrapContentWidth(),
                    text = it,
                    testTag = testTag + "_headline_text",
                    style = DexPolarisUITheme.typography.body3.medium.textPrimaryInverse
                )
                // This gap exists only with a headline, so a headline-less tooltip starts directly
                // with the message.
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Message Text
            DexText(
                modifier = Modifier.wrapContentWidth(),
                text = tooltipState.message,
                testTag = testTag + "_description_text",
                style = DexPolarisUITheme.typography.body3.regular.textPrimaryInverse
            )

            // With an empty action list, neither the gap nor the row is composed, and the card
            // ends at the message.
            if (tooltipState.actions.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                // Actions
                Row (
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    // Each action, the first included, gets an 8 dp spacer before it; with
                    // Arrangement.End the spacers and titles pack against the right edge. The
                    // click runs that item's action lambda.
                    tooltipState.actions.forEach { action ->
                        Spacer(modifier = Modifier.width(8.dp))
                        // The padding comes before clickable in the chain, so the 12 and 10 dp
                        // insets lie outside the click target, and only the text area itself
                        // reacts.
                        DexText(
                            modifier = Modifier
                                .padding(start = 12.dp, top = 10.dp, bottom = 10.dp, end = 0.dp)
                                .clickable { action.action() },
                            text = action.title,
                            color = DexPolarisUITheme.colorScheme.interactiveAccent2Variant1,
                            testTag = testTag + "_button",
                            style = DexPolarisUITheme.typography.body3.medium.textPrimary
                        )
                    }
                }
            }
        }
    }
}

/**
 * The result depends only on the action count: 0 or more than 2 titles give just "headline,
 * message", and 1 or 2 add a second line with the titles. A null headline becomes empty, so the
 * text starts with ", ".
 */
private fun getContentDescription(tooltipState: TooltipState): String {
    val actionLabels = ArrayList<String>()

    tooltipState.actions.forEach {
        actionLabels.add(it.title)
    }

    // The single-action case pads the second slot with an empty string so both branches can share
    // the final format. That is why one action ends with a trailing ", ".
    val (actionOne: String, actionTwo: String) = when (actionLabels.size) {
        // Just one action available, so we can say something like "Ok, block is available."
        1 -> Pair(actionLabels[0], "")
        // At most we should have 2 action items per tooltip, first being the default and second
        // being the alternative.
        2 -> Pair(actionLabels[0], actionLabels[1])
        // If we have no actions, no need to add an additional content description
        0 -> return "${tooltipState.headline.orEmpty()}, ${tooltipState.message}"
        // If we have more then 2, this is a problem and we should return a basic copy of the content.
        else -> {
            // Past two actions no titles are read out, so the result matches the no-action case.
            return "${tooltipState.headline.orEmpty()}, ${tooltipState.message}"
        }
    }

    // Two titles "A" and "B" with headline "H" and message "M" give "H, M \n A, B".
    return "${tooltipState.headline.orEmpty()}, ${tooltipState.message} \n $actionOne, $actionTwo"
}

/**
 * Each preview wraps its sample in DexPolarisUITheme so the theme's shapes, colours, elevations
 * and typography resolve, at a fixed 350 dp width.
 */
@Preview(showBackground = true, widthDp = 350)
@Composable
private fun TooltipDownPreview() = DexPolarisUITheme {
    tooltipDownContent()
}

@Preview(showBackground = true, widthDp = 350)
@Composable
private fun TooltipDownBottomLeftEdgePreview() = DexPolarisUITheme {
    tooltipDownBottomLeftEdgeContent()
}

@Preview(showBackground = true, widthDp = 350)
@Composable
private fun TooltipDownBottomRightEdgePercentPreview() = DexPolarisUITheme {
    tooltipDownBottomRightEdgePercentContent()
}

@Preview(showBackground = true, widthDp = 350)
@Composable
private fun TooltipDown30PercentPreview() = DexPolarisUITheme {
    tooltipDown30PercentContent()
}

@Preview(showBackground = true, widthDp = 350)
@Composable
private fun TooltipDown70PercentPreview() = DexPolarisUITheme {
    tooltipDown70PercentContent()
}

@Preview(showBackground = true, widthDp = 350)
@Composable
private fun TooltipUpPreview() = DexPolarisUITheme {
    tooltipUpContent()
}

@Preview(showBackground = true, widthDp = 350)
@Composable
private fun TooltipUpTopLeftEdgePercentPreview() = DexPolarisUITheme {
    tooltipUpTopLeftEdgePercentContent()
}

@Preview(showBackground = true, widthDp = 350)
@Composable
private fun TooltipUpTopRightEdgePercentPreview() = DexPolarisUITheme {
    tooltipUpTopRightEdgePercentContent()
}

@Preview(showBackground = true, widthDp = 350)
@Composable
private fun TooltipUp30PercentPreview() = DexPolarisUITheme {
    tooltipUp30PercentContent()
}

@Preview(showBackground = true, widthDp = 350)
@Composable
private fun TooltipUp70PercentPreview() = DexPolarisUITheme {
    tooltipUp70PercentContent()
}

/**
 * The sample tooltips the previews above show: the arrow points down (the tooltip sits above its
 * target, [VerticalPosition.TOP]) or up ([VerticalPosition.BOTTOM]), at the centre, at either edge
 * (clamped by [DexTooltip]) or at 30 and 70 percent of the width.
 */
@Composable
private fun tooltipSample(verticalPosition: VerticalPosition, arrowOffset: Double) = DexTooltip(
    TooltipState(
        headline = "Headline",
        message = "Tooltip message text.",
        actions = listOf(DexActionItem(title = "Got it")),
        arrowOffset = arrowOffset,
        verticalPosition = verticalPosition,
    )
)

/**
 * TOP position with the arrow centred at 0.5, which needs no clamping.
 */
@Composable
private fun tooltipDownContent() = tooltipSample(VerticalPosition.TOP, 0.5)

/**
 * A 0.0 fraction shows the lower clamp: the arrow is drawn at 0.082 instead of the very edge.
 */
@Composable
private fun tooltipDownBottomLeftEdgeContent() = tooltipSample(VerticalPosition.TOP, 0.0)

/**
 * A 1.0 fraction shows the upper clamp at 0.918.
 */
@Composable
private fun tooltipDownBottomRightEdgePercentContent() = tooltipSample(VerticalPosition.TOP, 1.0)

@Composable
private fun tooltipDown30PercentContent() = tooltipSample(VerticalPosition.TOP, 0.3)

@Composable
private fun tooltipDown70PercentContent() = tooltipSample(VerticalPosition.TOP, 0.7)

/**
 * BOTTOM gives the opposite padding side from the TOP samples, centred at 0.5.
 */
@Composable
private fun tooltipUpContent() = tooltipSample(VerticalPosition.BOTTOM, 0.5)

/**
 * Same lower clamp as the TOP edge case, but on the BOTTOM layout.
 */
@Composable
private fun tooltipUpTopLeftEdgePercentContent() = tooltipSample(VerticalPosition.BOTTOM, 0.0)

/**
 * The upper clamp to 0.918 on the BOTTOM layout.
 */
@Composable
private fun tooltipUpTopRightEdgePercentContent() = tooltipSample(VerticalPosition.BOTTOM, 1.0)

@Composable
private fun tooltipUp30PercentContent() = tooltipSample(VerticalPosition.BOTTOM, 0.3)

/**
 * A 0.7 fraction sits inside the clamp range, so it reaches TooltipShape unchanged.
 */
@Composable
private fun tooltipUp70PercentContent() = tooltipSample(VerticalPosition.BOTTOM, 0.7)
