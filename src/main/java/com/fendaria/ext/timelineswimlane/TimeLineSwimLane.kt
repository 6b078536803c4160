/*
 * A view that takes line, rectangle and text requests through the renderer interfaces it
 * implements. It passes each one, with every argument unchanged and in the same order, to the
 * ChartView2 held in lineStyle. It draws nothing itself here, so what lineStyle is decides the
 * result. Border attributes are read once from the layout attributes when the view is built.
 */
package com.fendaria.ext.timelineswimlane

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred

import app.ui.BorderAttributes
import app.ui.ChartView2
import app.ui.DrawableView
import app.ui.EventRenderer
import app.ui.FontStyle2
import app.ui.HorizontalAlignment
import app.ui.LabelRenderer
import app.ui.LabelRenderer2
import app.ui.MarkerAnnotation
import app.ui.OutlineStyle
import app.ui.VerticalAlignment2

@MarkerAnnotation
@StabilityInferred(parameters = 0)
public open class TimeLineSwimLane(context: Context, attrs: AttributeSet?) :
    DrawableView(context, attrs),
    LabelRenderer,
    EventRenderer,
    LabelRenderer2 {
    /**
     * Replacing this object sends every later draw request to the new instance.
     */
    override var lineStyle: ChartView2 = ChartView2()
    var borderAttributes: BorderAttributes

    init {
        // Built from the same attrs given to the view, which may be null when it is created from
        // code.
        borderAttributes = BorderAttributes(context, attributeSet = attrs)
    }

    override fun drawLine(
        startPoint: Float,
        startTime: Float,
        endPoint: Float,
        endTime: Float,
        fontStyle: FontStyle2,
        newLabel: String?,
        right: Int,
        bottom: Boolean
    ) {
        lineStyle.addLine(startPoint, startTime, endPoint, endTime, fontStyle, newLabel, right, bottom)
    }

    override fun drawRect(
        startPoint: Float,
        startTime: Float,
        borderWidth: Float,
        maxValue: Float,
        fontStyle: FontStyle2,
        newLabel: String?,
        right: Int,
        bottom: Boolean
    ) {
        lineStyle.addRect(startPoint, startTime, borderWidth, maxValue, fontStyle, newLabel, right, bottom)
    }

    /**
     * Forwards to addText with both alignments and the start flag kept in their given order.
     */
    override fun drawText(
        text: String,
        x: Float,
        y: Float,
        outlineStyle: OutlineStyle,
        highlightId: String?,
        maxLength: Int,
        oldAlignment: HorizontalAlignment,
        newAlignment: VerticalAlignment2,
        start: Boolean
    ) {
        lineStyle.addText(text, x, y, outlineStyle, highlightId, maxLength, oldAlignment, newAlignment, start)
    }
}
