/*
 * Draws a timeline overlay on top of a composable's own content and is used as a draw callback,
 * since it is a function from ContentDrawScope to Unit. It first stores the canvas height in the
 * shared WaveformState and draws the content. It then splits the width among one or three time
 * ranges, each in proportion to its whole-hour length over the sample span. For each range it
 * paints filled bands and horizontal border lines at state.topY() and state.bottomY(), and joins
 * neighbouring segments with vertical lines. It also writes velocity and target into the state as
 * it draws.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import java.time.Duration
import java.time.LocalTime
import kotlin.math.abs

class TimelineBarDrawer(
    private val state: WaveformState,
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val tertiaryColor: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(contentScope: ContentDrawScope) {
        state.height.floatValue = contentScope.size.height
        contentScope.drawContent()

        // Adding one millisecond before truncating to hours makes an inclusive end count as a full
        // hour: 00:00 to LocalTime.MAX gives 24, not 23. A zero result makes every fraction below
        // Infinity or NaN rather than throwing.
        val totalHours = Duration.between(state.samples.start, state.samples.end).plusMillis(1).toHours()

        // Pixels per value unit: a height of 300 with min 40 and max 340 gives 1.
        val dh = contentScope.size.height / (state.maxValue() - state.minValue())

        // With a previous range, it fills the time before and after the current range.
        val ranges = state.samples.run {
            previous?.let {
                listOf(
                    it.copy(startTime = LocalTime.MIN, endTime = current.startTime),
                    current,
                    it.copy(startTime = current.endTime, endTime = LocalTime.MAX)
                )
            } ?: listOf(current)
        }

        // Running x offset; each segment starts where the previous one ended.
        var pxStart = 0f
        var prevY1 = 0f
        var prevY2 = 0f

        // For example, 08:00 to 11:59:59.999 is 4 hours, so it takes 4/24 of the width.
        ranges.forEachIndexed { index, range ->
            val hoursFraction = Duration.between(range.startTime, range.endTime).plusMillis(1).toHours()
                .toFloat() / totalHours

            // abs keeps the width positive when a range's end precedes its start.
            val px = abs(contentScope.size.width * hoursFraction)

            val y1 = GlucoseRangeChart.mapValueToY(state, range.weekday.startValue)
            val y2 = GlucoseRangeChart.mapValueToY(state, range.weekday.endValue)

            val h1 = (y1 - state.minValue()) * dh
            val h2 = (y2 - state.minValue()) * dh

            // Each iteration overwrites these, so after the loop they hold the last range's
            // values.
            state.velocity.floatValue = contentScope.size.height - h2
            state.target.floatValue = contentScope.size.height - h1

            val hr = h2 - h1
            val pxBorder = contentScope.run { GlucoseRangeChart.BORDER_WIDTH.toPx() }

            // SrcAtop paints only over pixels the content already drew.
            contentScope.drawRect(
                color = primaryColor,
                topLeft = Offset(pxStart, state.topY()),
                size = contentScope.size.copy(width = px, height = h1),
                blendMode = BlendMode.SrcAtop
            )
            contentScope.drawRect(
                color = secondaryColor,
                topLeft = Offset(pxStart, state.bottomY()),
                size = contentScope.size.copy(width = px, height = hr),
                blendMode = BlendMode.SrcAtop
            )
            // Without a blend mode, this tint covers the whole band, not just drawn content.
            contentScope.drawRect(
                color = secondaryColor.copy(alpha = 0.10f),
                topLeft = Offset(pxStart, state.bottomY()),
                size = contentScope.size.copy(width = px, height = hr)
            )
            contentScope.drawRect(
                color = tertiaryColor,
                topLeft = Offset(pxStart, 0f),
                size = contentScope.size.copy(width = px, height = state.bottomY()),
                blendMode = BlendMode.SrcAtop
            )
            contentScope.drawLine(
                color = primaryColor,
                start = Offset(pxStart, state.topY()),
                end = Offset(pxStart + px, state.topY()),
                strokeWidth = pxBorder
            )
            contentScope.drawLine(
                color = tertiaryColor,
                start = Offset(pxStart, state.bottomY()),
                end = Offset(pxStart + px, state.bottomY()),
                strokeWidth = pxBorder
            )

            // The first segment has no predecessor to join, so it gets no vertical connectors.
            if (index != 0 && ranges.size > 1) {
                contentScope.drawLine(
                    color = primaryColor,
                    start = Offset(pxStart, prevY1),
                    end = Offset(pxStart, state.topY()),
                    strokeWidth = pxBorder
                )
                contentScope.drawLine(
                    color = tertiaryColor,
                    start = Offset(pxStart, prevY2),
                    end = Offset(pxStart, state.bottomY()),
                    strokeWidth = pxBorder
                )
            }

            // These are kept for the vertical joins of the next segment.
            prevY1 = state.topY()
            prevY2 = state.bottomY()
            pxStart += px
        }
    }
}
