/*
 * Declares a drawing surface for polylines and single points, on top of the rendering,
 * pen-callback and registry contracts it extends. Callers can set, add or replace whole sets of
 * lines, or build a path with move, line and point calls that each take an optional grid cell.
 */
package app.ui

import android.content.Context
import androidx.core.util.Pair

@KeepCodeLogic
interface PolylineMapView : Renderer, PenCallback<IndicatorSpec>, Registry<ItemState, AlertUiState> {
    fun getContext(): Context

    fun setScreenState(uiState4: ScreenState4?)

    /**
     * Each polyline is a list of androidx (x, y) float pairs, the outer Set holds several lines,
     * and the style may be null.
     */
    fun setPolylines(points: Set<out List<out Pair<Float, Float>>>, style: OutlineStyle2?)

    fun addPoint(pointX: Float, pointY: Float, cell: GridCell2?)

    fun setText(text: TextState?)

    fun moveTo(pointX: Float, pointY: Float, cell: GridCell2?)

    fun addPolylines(points: Set<out List<out Pair<Float, Float>>>, style: OutlineStyle2?)

    fun clear()

    fun moveBy(offsetX: Float, offsetY: Float, cell: GridCell2?)

    fun lineTo(pointX: Float, pointY: Float, cell: GridCell2?)

    fun replacePolylines(points: Set<out List<out Pair<Float, Float>>>, style: OutlineStyle2?)

    fun setDimensions(valueA: Float?, valueB: Float?, intValue: Int?)

    fun appendPoint(pointX: Float, pointY: Float, cell: GridCell2?)
}
