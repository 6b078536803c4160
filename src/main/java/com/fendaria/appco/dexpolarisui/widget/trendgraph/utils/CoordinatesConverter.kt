/*
 * Converts a point's coordinates by sending the x value through one AxisConverter and the y value
 * through another, each of which also reports whether it contains a value.
 */
package com.fendaria.appco.dexpolarisui.widget.trendgraph.utils

import app.ui.MarkerAnnotation

@MarkerAnnotation
class CoordinatesConverter(val xConverter: AxisConverter, val yConverter: AxisConverter) {

    fun containsXValue(xValue: Double): Boolean = xConverter.containsValue(xValue)

    fun containsYValue(yValue: Double): Boolean = yConverter.containsValue(yValue)

    /**
     * The pair's first element goes only through xConverter and its second only through
     * yConverter, with no mixing between axes.
     */
    fun convert(sourceCoordinates: Pair<Double, Double>): Pair<Double, Double> {
        return Pair(xConverter.convert(sourceCoordinates.first), yConverter.convert(sourceCoordinates.second))
    }
}
