/*
 * Converts an (x, y) pair by passing each part to its own AxisConverter, and exposes each axis's
 * containsValue check so callers can test a value on one axis.
 */
package com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils

import app.ui.MarkerAnnotation

@MarkerAnnotation
class CoordinatesConverter(val xConverter: AxisConverter,
                           val yConverter: AxisConverter) {
    fun containsXValue(value: Double): Boolean {
        return xConverter.containsValue(value)
    }
    fun containsYValue(value: Double): Boolean {
        return yConverter.containsValue(value)
    }
    /**
     * The axes are converted independently, and no range check is made here, so call the contains
     * methods first if a value may lie outside an axis.
     */
    fun convert(sourceCoordinates: Pair<Double, Double>): Pair<Double, Double> {
        return Pair(xConverter.convert(sourceCoordinates.first),
            yConverter.convert(sourceCoordinates.second))
    }
    
}
