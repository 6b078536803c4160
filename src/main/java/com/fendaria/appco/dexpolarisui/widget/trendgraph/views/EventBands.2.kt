/*
 * Draws the stack of capsule-shaped event bands under the trend graph, one per UserEvent.
 * EventBands reads the duration and theme from TrendGraphUIState and gets one band height from
 * getBandEventHeight. It then places each EventBand in its own fixed-height row. Each EventBand
 * draws a 1dp border, a translucent fill and a solid circle at its start. Only in 3H and 6H does
 * the circle of the last band also carry an icon or an event count.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.GraphDuration
import com.fendaria.appco.dexpolarisui.widget.trendgraph.models.UserEvent
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphTheme
import com.fendaria.appco.dexpolarisui.widget.trendgraph.state.TrendGraphUIState
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_12HOUR_CAPSULE_DIAMETER
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_24HOUR_CAPSULE_DIAMETER
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_BAND_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.EVENT_LANE_ICON_HEIGHT
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.getMeasuredText
import com.fendaria.appco.dexpolarisui.widget.trendgraph.utils.testIdEvent
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

import app.ui.MarkerAnnotation

/**
 * Contains event band composables.
 *
 * Design:
 * - Shape: Capsule
 * - Border: border color, 1dp
 * - Fill: event fill color at the style's band fill alpha
 * - Inner circle: event fill color
 *
 * In 3H/6H the last band shows the event icon, or the number of events when there are several.
 */

@MarkerAnnotation
@Composable
fun EventBand(
    bandEvent: UserEvent, height: Dp, borderColor: Color,
    isNormal: Boolean, iconPainter: Painter?, count: Int = 1,
    testId: String? = "",
    textMeasure: TextMeasurer, textStyle: TextStyle
) {
    // This is read here during composition because the drawWithContent lambda below is not a
    // composable scope.
    val backgroundPrimary = DexPolarisUITheme.colorScheme.backgroundPrimary
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(height)
            )
            .clip(RoundedCornerShape(height))
            .setTagAndId(testId.orEmpty()),
        contentAlignment = Alignment.TopStart
    ) {
        // The 1dp padding keeps the fill inside the 1dp border, and the Spacer is clipped again
        // with the same radius so the fill keeps the capsule shape.
        Spacer(
            modifier = Modifier
                .padding(1.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(height))
                .background(
                    bandEvent.style.fillColor.copy(alpha = bandEvent.style.bandFillAlpha)
                )
                .drawWithContent {
                    // Circle at the start of the band
                    val circleLaneDiameter = height - 2.dp

                    // The diameter is the band height minus 2dp of padding, which matches the
                    // Spacer's height. So the circle centred at (d/2, d/2) touches the top, bottom
                    // and start edges: a 20dp band gives an 18dp circle with radius 9dp centred at
                    // (9dp, 9dp).
                    drawCircle(
                        color = bandEvent.style.fillColor,
                        radius = circleLaneDiameter.toPx() / 2,
                        center = Offset(circleLaneDiameter.toPx() / 2, circleLaneDiameter.toPx() / 2)
                    )

                    // In 12H, 24H or any other duration, only the circle is drawn, with no icon or
                    // count.
                    if (!isNormal) return@drawWithContent

                    // A lone event gets its icon. When several events exist, the last band
                    // receives count = bands.size and shows the number instead. With count 1 and a
                    // null painter, only the circle remains.
                    if (count == 1 && iconPainter != null) {
                        val iconSize = EVENT_LANE_ICON_HEIGHT
                        // Half the leftover space is used to centre the icon in the circle. For
                        // example, with an 18dp diameter and a 12dp icon, the offset is 6dp and
                        // the icon shifts 3dp on each axis.
                        val offset = circleLaneDiameter - iconSize
                        translate(offset.toPx() / 2, offset.toPx() / 2) {
                            with(iconPainter) {
                                // The icon is drawn at full alpha and tinted with the theme's
                                // primary background colour so it stands out against the solid
                                // fill circle.
                                draw(
                                    Size(iconSize.toPx(), iconSize.toPx()),
                                    1f,
                                    colorFilter = ColorFilter.tint(backgroundPrimary)
                                )
                            }
                        }
                    } else if (count > 1) {
                        val text = count.toString()
                        val textLayout = getMeasuredText(text, textStyle, textMeasure)
                        // Half the measured pixel width and height are subtracted from the circle
                        // centre, so the count text is centred in the circle.
                        drawText(
                            textLayoutResult = textLayout,
                            topLeft = Offset(
                                circleLaneDiameter.toPx() / 2 - (textLayout.size.width / 2),
                                circleLaneDiameter.toPx() / 2 - (textLayout.size.height / 2)
                            )
                        )
                    }
                }
        )
    }
}

/**
 * Composable to render all event bands at the bottom of the graph.
 * */
@MarkerAnnotation
@Composable
fun EventBands(
    trendGraphUIState: TrendGraphUIState, bands: List<UserEvent>,
    iconMap: Map<Int, Painter>, textMeasure: TextMeasurer
) {
    val theme: TrendGraphTheme = trendGraphUIState.trendGraphSettings.theme
    val glycemicState: GraphDuration = trendGraphUIState.trendGraphSettings.graphDuration
    // Only the 3H and 6H durations count as normal. This flag decides whether any icon or count is
    // drawn.
    val isNormal = glycemicState == GraphDuration.SIX_HOURS || glycemicState == GraphDuration.THREE_HOURS
    val bandHeight = getBandEventHeight(trendGraphUIState)

    // Each band gets its own Box of EVENT_LANE_BAND_HEIGHT, with the band centred vertically at
    // the start. The Boxes are emitted without a container, so the caller's layout decides how
    // they stack. An empty list draws nothing.
    for ((index, event) in bands.withIndex()) {
        val isLastEvent: Boolean = index == bands.size - 1
        val showIcon: Boolean = isNormal && isLastEvent
        // The painter is looked up by the style's icon key. A missing key yields null, which
        // leaves that band with only its circle.
        val icon: Painter? = if (showIcon) iconMap[event.style.icon] else null

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(EVENT_LANE_BAND_HEIGHT),
            contentAlignment = Alignment.CenterStart
        ) {
            EventBand(
                bandEvent = event,
                height = bandHeight,
                borderColor = theme.backgroundColor,
                isNormal = isNormal,
                iconPainter = icon,
                count = if (isLastEvent) bands.size else 1,
                testId = event.testIdEvent(trendGraphUIState),
                textMeasure = textMeasure,
                textStyle = theme.eventIconTextStyle
            )
        }
    }
}

/** Fixed band event height per duration in dp */
fun getBandEventHeight(trendGraphUIState: TrendGraphUIState): Dp {
    val graphDuration = trendGraphUIState.trendGraphSettings.graphDuration
    val isNormal = graphDuration == GraphDuration.SIX_HOURS
            || graphDuration == GraphDuration.THREE_HOURS
    val is12Hour = graphDuration == GraphDuration.TWELVE_HOURS

    return when {
        // In 3H and 6H, the band is 2dp shorter than its lane. Centred in its Box, this leaves 1dp
        // above and below.
        isNormal -> EVENT_LANE_BAND_HEIGHT - 2.dp
        // 12H uses its own capsule diameter. Every duration that is not 3H, 6H or 12H falls to the
        // 24H diameter.
        is12Hour -> EVENT_12HOUR_CAPSULE_DIAMETER
        else -> EVENT_24HOUR_CAPSULE_DIAMETER
    }
}

/**
 * Each preview wraps empty content in the theme, so it renders no band.
 */
@MarkerAnnotation
@Composable
@Preview(locale = "", name = "", group = "")
private fun PreviewBandShapeNormalText() {
    DexPolarisUITheme { }
}

@MarkerAnnotation
@Composable
@Preview(locale = "", name = "", group = "")
private fun PreviewBandShapeNormalIcon() {
    DexPolarisUITheme { }
}

@MarkerAnnotation
@Composable
@Preview(locale = "", name = "", group = "")
private fun PreviewBandShapeCompact() {
    DexPolarisUITheme { }
}
