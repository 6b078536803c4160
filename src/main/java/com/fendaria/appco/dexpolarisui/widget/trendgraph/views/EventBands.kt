/*
 * Draws one event as a pill-shaped band on a Compose Canvas by layering a translucent shadow path,
 * a filled rounded rect in the given colour, a thin dark outline, then an optional icon and an
 * optional title. The corner radius is half the band height, so both ends are semicircles. Icon
 * and title are each centred on the band's horizontal midline. Three previews render a sample
 * activity event with different heights, line limits and label settings.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_12HOUR_CAPSULE_DIAMETER
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_BAND_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EventStyleFactory
import java.util.Date

/**
 * Single capsule + icon/text for one row.
 */
@Composable
fun EventBand(
    event: UserEvent,
    height: Dp,
    backgroundColor: Color,
    showLabel: Boolean,
    icon: Painter?,
    maxLines: Int = Int.MAX_VALUE,
    iconColor: Color? = null,
    textMeasurer: TextMeasurer = rememberTextMeasurer(),
    textStyle: TextStyle = DexPolarisUITheme.typography.caption1.regular.textPrimaryInverse
) {
    // Gap in from the left edge to the icon.
    val padding = 8.dp
    // Only size.width is read from layout; the band's height comes from the height parameter, not
    // from the Canvas size.
    Canvas(Modifier.fillMaxWidth().wrapContentHeight()) {
        val icoRed = padding.toPx()
        val bandHeight = height.toPx()
        // bandHalf serves as both corner radius and vertical midline; at density 2 a 24dp band is
        // 48px tall with 24px radii, giving fully rounded ends.
        val bandHalf = bandHeight / 2
        // The label comes from the event's style title, not from the event's own name string.
        val labelText = event.style.title
        val iconSize = 20.dp.toPx()
        val spacing = 4.dp.toPx()

        // Shadow + background
        val shadow = Path().apply {
            addRoundRect(RoundRect(0f, 0f, size.width, bandHeight, bandHalf, bandHalf))
        }
        // Order matters: the shadow is painted first so the fill and outline land on top of it.
        drawPath(shadow, Color(0x2E000000))
        drawRoundRect(backgroundColor, Offset(0f, 0f), Size(size.width, bandHeight), CornerRadius(bandHalf, bandHalf))

        // Stroke
        drawRoundRect(
            color = Color(0x14000000),
            topLeft = Offset(0f, 0f),
            size = Size(size.width, bandHeight),
            style = Stroke(width = 1f.dp.toPx()),
            cornerRadius = CornerRadius(bandHalf, bandHalf)
        )

        // Icon
        icon?.let {
            with(icon) {
                // translate moves the painter's origin to the icon's top-left; at density 2, a
                // 48px band and a 40px icon give a top of 24 - 20 = 4px.
                translate(padding.toPx(), bandHalf - iconSize / 2) {
                    // The icon is tinted only when iconColor is given; with null it keeps the
                    // painter's own colours.
                    draw(
                        size = Size(iconSize, iconSize),
                        colorFilter = iconColor?.let { color -> ColorFilter.tint(color) }
                    )
                }
            }
        }

        // Title
        if (showLabel) {
            // Text is measured on every draw; the default maxLines of Int.MAX_VALUE lets it wrap
            // freely, and a title taller than the band overflows it evenly above and below.
            val textLayoutResult = textMeasurer.measure(labelText, style = textStyle, maxLines = maxLines)
            // The x offset always reserves icon width plus spacing, even when icon is null; at
            // density 2 that is 16 + 40 + 8 = 64px.
            drawText(textLayoutResult, topLeft = Offset(padding.toPx() + iconSize + spacing, bandHalf - textLayoutResult.size.height / 2f))
        }
    }
}

/**
 * Labelled band on a gray 100x50dp box so its shadow and outline are visible.
 */
@Preview
@Composable
private fun EventBandPreview() {
    val textMeasurer = rememberTextMeasurer()
    val textStyle = DexPolarisUITheme.typography.caption1.medium.textPrimaryInverse
    // The band is drawn 2dp shorter than the lane height constant.
    val height = EVENT_LANE_BAND_HEIGHT - 2.dp
    // The event time is one hour back plus five minutes, so 55 minutes before now.
    val event = UserEvent(Date(System.currentTimeMillis() - (60 * 60 * 1000) + (5 * 60 * 1000)), "Activity", 75.0, EventStyleFactory.activityStyle, 6, 1)
    Box(
        modifier = Modifier.size(100.dp, 50.dp).background(Color.Gray),
        contentAlignment = Alignment.Center
    ) {
        EventBand(
            event = event,
            height = height,
            backgroundColor = DexPolarisUITheme.colorScheme.backgroundPrimary,
            showLabel = true,
            icon = eventIconPainter(R.drawable.ico_activity_fill),
            textMeasurer = textMeasurer,
            textStyle = textStyle,
        )
    }
}

/**
 * Same setup as the first preview, but the title is capped at two lines.
 */
@Preview
@Composable
private fun EventBandMaxLinesPreview() {
    val textMeasurer = rememberTextMeasurer()
    val textStyle = DexPolarisUITheme.typography.caption1.medium.textPrimaryInverse
    val height = EVENT_LANE_BAND_HEIGHT - 2.dp
    val event = UserEvent(Date(System.currentTimeMillis() - (60 * 60 * 1000) + (5 * 60 * 1000)), "Activity", 75.0, EventStyleFactory.activityStyle, 6, 1)
    Box(
        modifier = Modifier.size(100.dp, 50.dp).background(Color.Gray),
        contentAlignment = Alignment.Center
    ) {
        EventBand(
            event = event,
            height = height,
            backgroundColor = DexPolarisUITheme.colorScheme.backgroundPrimary,
            showLabel = true,
            icon = eventIconPainter(R.drawable.ico_activity_fill),
            maxLines = 2,
            textMeasurer = textMeasurer,
            textStyle = textStyle,
        )
    }
}

/**
 * The band uses the capsule diameter and hides the label, so only the icon shows; maxLines has no
 * effect here because no text is measured.
 */
@Preview
@Composable
private fun EventBandCircle12hrPreview() {
    val textMeasurer = rememberTextMeasurer()
    val textStyle = DexPolarisUITheme.typography.caption1.medium.textPrimaryInverse
    val height = EVENT_12HOUR_CAPSULE_DIAMETER
    val event = UserEvent(Date(System.currentTimeMillis() - (60 * 60 * 1000) + (5 * 60 * 1000)), "Activity", 75.0, EventStyleFactory.activityStyle, 6, 1)
    Box(
        modifier = Modifier.size(100.dp, 50.dp).background(Color.Gray),
        contentAlignment = Alignment.Center
    ) {
        EventBand(
            event = event,
            height = height,
            backgroundColor = DexPolarisUITheme.colorScheme.backgroundPrimary,
            showLabel = false,
            icon = eventIconPainter(R.drawable.ico_activity_fill),
            maxLines = 2,
            textMeasurer = textMeasurer,
            textStyle = textStyle,
        )
    }
}
