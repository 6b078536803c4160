/*
 * Builds the insulin dose summary card: a heading, then either a striped stacked bar beside two
 * title/description labels or a no-data message, and finally a footnote. InsulinDoseSummary passes
 * alertPair.items to StackedDoseBar, whose content lambda gets an InsulinType and draws it with
 * InsulinTypeStatusBox. That helper picks the fast or long box. Whether alertPair.primary and
 * alertPair.secondary are found in items decides which box corners are squared instead of rounded.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinType
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

/**
 * Default bar height in InsulinDoseSummary; it is also the minimum height of the label column
 * beside the bar.
 */
private val DefaultHeight = 124.dp

/**
 * Used as the default bar width in InsulinDoseSummary.
 */
private val SmallHeight = 64.dp

/**
 * Fills its whole area with the fast-acting status color at half alpha and draws a 1dp border in
 * the full color. The top corners are always rounded with radius20. When active is true, the
 * bottom corners become square.
 */
@Composable
private fun FastStatusBox(active: Boolean, modifier: Modifier = Modifier) {
    val theme = DexPolarisUITheme
    val borderColor = theme.colorScheme.statusFastVariant1
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(borderColor.copy(alpha = 0.5f))
            .border(
                border = BorderStroke(1.dp, borderColor),
                shape = RoundedCornerShape(
                    topStart = theme.shapes.radius20,
                    topEnd = theme.shapes.radius20,
                    bottomStart = if (active) 0.dp else theme.shapes.radius20,
                    bottomEnd = if (active) 0.dp else theme.shapes.radius20
                )
            )
    )
}

@Composable
private fun TitledLabel(
    title: String,
    description: String,
    titleTag: String,
    descriptionTag: String,
    modifier: Modifier = Modifier
) {
    // Adds 8dp of vertical padding and puts 4dp between the title and the description, both
    // aligned to the start edge.
    Column(
        modifier = modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            style = DexPolarisUITheme.typography.title3.medium.textPrimary,
            modifier = modifier.setTagAndId(titleTag)
        )
        Text(
            text = description,
            style = DexPolarisUITheme.typography.footnote1.regular.textSecondary,
            modifier = modifier.setTagAndId(descriptionTag)
        )
    }
}

/**
 * Mirror of FastStatusBox: the bottom corners are always rounded, and the top corners go square
 * when active is true. clipToBounds is needed because ColoredCanvas draws lines that start left of
 * the box and can run past its right edge. It clips to the rectangular bounds, not to the rounded
 * border shape.
 */
@Composable
private fun LongStatusBox(active: Boolean, modifier: Modifier = Modifier) {
    // Horizontal distance between the bottom ends of neighbouring stripes.
    val spacing = 7.dp
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(DexPolarisUITheme.colorScheme.statusLongVariant1.copy(alpha = 0.5f))
            .border(
                border = BorderStroke(
                    1.dp,
                    DexPolarisUITheme.colorScheme.statusLongVariant1
                ),
                shape = RoundedCornerShape(
                    topStart = if (active) 0.dp else DexPolarisUITheme.shapes.radius20,
                    topEnd = if (active) 0.dp else DexPolarisUITheme.shapes.radius20,
                    bottomStart = DexPolarisUITheme.shapes.radius20,
                    bottomEnd = DexPolarisUITheme.shapes.radius20
                )
            )
            .clipToBounds(),
        contentAlignment = Alignment.TopStart
    ) {
        ColoredCanvas(
            color = DexPolarisUITheme.colorScheme.statusLongVariant1.copy(alpha = 0.7f),
            spacing = spacing,
            strokeWidth = 1.dp
        )
    }
}

// Fills the area with diagonal stripes of the given color.
@Composable
private fun ColoredCanvas(
    modifier: Modifier = Modifier,
    color: Color,
    spacing: Dp = 7.dp,
    strokeWidth: Dp = 1.dp
) {
    Canvas(modifier = modifier.fillMaxSize()) {
        val step = spacing.toPx()
        // A zero or negative step would never advance x, so the loop below would not end.
        if (step <= 0f) return@Canvas
        // Each line runs from (x, height) up to (x + height, 0), a 45° diagonal. Starting at
        // -height makes the first line end exactly at the top-left corner, so the lower-left
        // triangle is also striped. Example: for a 20×10 px area with step 7, x takes the values
        // -10, -3, 4, 11 and 18, giving five lines; the loop stops at 25.
        var x = -size.height
        // Stops once a line would start at or beyond the right edge. Earlier lines may still end
        // past the right edge and rely on the parent's clipping.
        while (x < size.width) {
            drawLine(
                color = color,
                start = Offset(x, size.height),
                end = Offset(x + size.height, 0f),
                strokeWidth = strokeWidth.toPx()
            )
            x += step
        }
    }
}

/**
 * FAST_ACTING and LONG_ACTING are the only types that draw anything; any other type produces no
 * content. The fast box takes its active flag from showLongInsulinIndicator, and the long box
 * takes it from isSelected.
 */
@Composable
fun InsulinTypeStatusBox(
    type: InsulinType,
    isSelected: Boolean,
    showLongInsulinIndicator: Boolean,
    modifier: Modifier = Modifier
) {
    when (type) {
        InsulinType.FAST_ACTING -> {
            FastStatusBox(active = showLongInsulinIndicator, modifier = modifier)
        }
        InsulinType.LONG_ACTING -> {
            LongStatusBox(active = isSelected, modifier = modifier)
        }
        else -> {}
    }
}

/**
 * SpaceEvenly spreads any spare height evenly around the primary and secondary labels. This
 * matters because the caller gives this column a minimum height equal to the bar height.
 */
@Composable
private fun StatusColumn(
    alertPair: AlertPair,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The first value of each pair is converted with toInt() before it is handed to
        // stringResId; the second value is passed unchanged.
        TitledLabel(
            title = stringResId(alertPair.primary.first.toInt()) { it.primaryAmount },
            description = stringResId(alertPair.primary.second) { it.primaryDetail },
            titleTag = "",
            descriptionTag = ""
        )
        TitledLabel(
            title = stringResId(alertPair.secondary.first.toInt()) { it.secondaryAmount },
            description = stringResId(alertPair.secondary.second) { it.secondaryDetail },
            titleTag = "",
            descriptionTag = ""
        )
    }
}

@Composable
fun InsulinDoseSummary(
    alertPair: AlertPair,
    modifier: Modifier = Modifier,
    height: Dp = DefaultHeight,
    width: Dp = SmallHeight
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val theme = DexPolarisUITheme
        DexText(
            text = localizedString { it.title },
            style = theme.typography.title4.regular.textPrimary,
            testTag = ""
        )
        // With no data, the bar and labels are replaced by a single message, while the heading and
        // footnote are still shown.
        if (alertPair.hasData) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Membership uses equals against the items list. hasPrimary squares the long box's
                // top corners and hasSecondary squares the fast box's bottom corners. Both flags
                // are the same for every box in the bar.
                val hasPrimary = alertPair.items.contains(alertPair.primary)
                val hasSecondary = alertPair.items.contains(alertPair.secondary)
                StackedDoseBar(
                    alertPair.items,
                    modifier = Modifier.size(width, height)
                ) { type ->
                    InsulinTypeStatusBox(
                        type = type,
                        isSelected = hasPrimary,
                        showLongInsulinIndicator = hasSecondary
                    )
                }
                // The minimum height keeps the labels spaced at least over the bar's full height,
                // and the Row centers both children vertically.
                StatusColumn(alertPair, Modifier.heightIn(min = height))
            }
        } else {
            NoDataMessage(localizedString { it.noData })
        }
        DexText(
            text = localizedString { it.footnote },
            style = theme.typography.footnote3.regular.textSecondary,
            testTag = ""
        )
    }
}
