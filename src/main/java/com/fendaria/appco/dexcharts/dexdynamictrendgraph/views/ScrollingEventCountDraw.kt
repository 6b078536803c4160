/*
 * Draws a badge over an event lane's content that counts the events stacked behind the one shown.
 * The content is drawn first so that the badge sits on top. The label is measured with the theme's
 * text style so that its rounded background can be sized to fit. Both the label and the background
 * are placed using the event size and the box's maximum height.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.views

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.models.UserEvent
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

internal class ScrollingEventCountDraw(
    private val eventList: List<UserEvent>,
    private val hideSelected: Boolean,
    private val eventSizeValues: EventSizeValues,
    private val trendGraphUIState: TrendGraphUIState,
    private val boxWithConstraintsScope: BoxWithConstraintsScope,
    private val textMeasure: TextMeasurer
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // A single event hides nothing, and hideSelected turns the badge off entirely.
        if (eventList.size > 1 && !hideSelected) {
            val eventSizes = eventSizeValues
            with(trendGraphUIState.trendGraphSettings) {
                val yR = with(boxWithConstraintsScope) {
                   // This is the raw dp number of the box's maximum height, used below as a
                   // coordinate through the factors 1.1 and 1.2.
                   maxHeight.value
                }
                // Counts every event but the shown one: 4 events give "+3", 100 give "+99", and
                // 101 or more give "99+".
                val eventCountString = if (eventList.size - 1 in 1..99) {
                    "+${eventList.size - 1}"
                } else {
                    "99+"
                }

                val textLayoutResult = textMeasure.measure(
                    text = eventCountString,
                    style = theme.interactiveEventCountTextStyle,
                    overflow =  TextOverflow.Visible
                )

                    scope.apply {
                        // The background is 5 px wider and taller than the measured text. It
                        // starts slightly left of and above the text (factors 1.45 and 1.1 against
                        // 1.52 and 1.2), so it frames the label.
                        drawRoundRect(
                            color = theme.backgroundColor,
                            topLeft = Offset(eventSizes.height.value * 1.45f, yR * 1.1f),
                            size =  Size(textLayoutResult.size.width.toFloat() + 5f, textLayoutResult.size.height.toFloat() + 5f),
                            cornerRadius = CornerRadius(12.dp.toPx())
                        )
                        drawText(
                            textMeasurer =  textMeasure,
                            text = eventCountString,
                            topLeft = Offset(eventSizes.height.value * 1.52f, yR * 1.2f),
                            style = theme.interactiveEventCountTextStyle,
                            overflow =  TextOverflow.Visible,
                            maxLines = 1
                        )
                    }
                }

        }
    }
}
