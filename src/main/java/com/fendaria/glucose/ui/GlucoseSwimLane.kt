/*
 * A chart view that forwards line rendering and incoming text states to a replaceable StrokeLayer,
 * and returns that layer as its ChartView2. addPoint sorts points into groups keyed by GridCell2.
 * It finds or creates one PointCanvasDrawable under the chart's root node. Then it either adds the
 * point to that cell's ChartRenderState or starts a new group whose two paints are built from the
 * cell.
 */
package com.fendaria.glucose.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import app.ui.ChartRenderer2
import app.ui.ChartView2
import app.ui.ComponentStyle
import app.ui.DrawableView
import app.ui.EventHandler
import app.ui.GridCell2
import app.ui.OutlineStyle2
import app.ui.PointCanvasDrawable
import app.ui.ChartRenderState
import app.ui.Bounds4
import app.ui.MarkerAnnotation
import app.ui.SeedProvider
import app.ui.StringDecoder
import app.ui.StrokeLayer
import app.ui.TextState

@MarkerAnnotation
open class GlucoseSwimLane(context: Context, attrs : AttributeSet?) : DrawableView(context,attrs), EventHandler, ChartRenderer2 {
    /**
     * All line rendering, events and addPoint lookups go through whichever layer is current, so
     * setStrokeLayer redirects them all.
     */
    private var strokeLayer = StrokeLayer()
    private var laneData: ComponentStyle = ComponentStyle(context, attrs)

    override fun renderLines(
        points: List<androidx.core.util.Pair<Float, Float>>,
        outlineStyle: OutlineStyle2,
        fillColor: String?,
        strokeWidth: Int,
        style: Boolean
    ) {
        strokeLayer.renderStroke(points, outlineStyle, fillColor, strokeWidth, style)
    }


     open fun updateLaneData(data: ComponentStyle){
        laneData = data
    }


    override fun performClick(): Boolean {
        return super.performClick()
    }


    open fun setStrokeLayer(layer: StrokeLayer){
        strokeLayer = layer
    }

    fun addPoint(x: Float, y: Float, cell: GridCell2) {
        val chartView = strokeLayer as ChartView2

        val rootNode = chartView.getRootNode()
        // The same key is used both to look up and to tag a new renderer, so a later call with an
        // equal key reuses that renderer instead of adding a second one.
        val pointsKey = StringDecoder.decode(
            "",
            (SeedProvider.seed() xor 0x694a).toShort(),
            (SeedProvider.seed() xor 0x78fc).toShort()
        )

        // A new renderer starts with empty Bounds4 size and position and depth 1, and is attached
        // to the chart's child container before use.
        val pointRenderer: PointCanvasDrawable =
            rootNode.findChild(pointsKey) as PointCanvasDrawable? ?: run {
                val renderer = PointCanvasDrawable()
                renderer.addSize(Bounds4())
                renderer.setPosition(Bounds4())
                renderer.setKey(pointsKey)
                renderer.setDepth(1)
                chartView.childContainer.addChild(renderer)
                renderer
            }

        //1. Проверка ключа

        if(cell in pointRenderer.cells) {
            //1.1 пара имеется
            val groupCount = pointRenderer.pointGroups.size

            // Each cell in cells has one group whose cell field matches it, so this scan finds
            // that cell's group.
            for (i in 0 until  groupCount){
                if(pointRenderer.pointGroups[i].cell == cell){
                    //1.2 Добавляем точку к паре
                    pointRenderer.pointGroups[i].points.add(Pair(x,y))
                    break
                }
            }
            // Returns here whether or not a group matched, so a new group is only created for
            // cells not yet listed.
            return
        }
        //1.3 Пара не добавлена, создаем
        val newCanva = ChartRenderState()


        //2. Добавляем точку к паре
       newCanva.points.add(
            Pair(
                x,
                y
            )
        )
        // Stroke width is (weight + size) × 2, so weight 2 and size 3 give 10; setting flags
        // replaces all other flags with anti-aliasing only.
        val paint = Paint().apply {

                color = cell.color
                strokeWidth = ((cell.weight + cell.size) * 2).toFloat()
                style = Paint.Style.FILL
                strokeCap = Paint.Cap.ROUND
                flags = Paint.ANTI_ALIAS_FLAG
        }

        // Copying the first paint keeps its FILL style, round cap and anti-aliasing. Only the
        // color and the width change, to weight × 2, so weight 2 gives 4.
        val fillPaint = Paint(paint).apply {
            color = cell.fillColor
            strokeWidth = (cell.weight * 2).toFloat()
        }
        //2.2 создаем пару
        newCanva.paints = Pair(paint, fillPaint)
        newCanva.strokeWidth = cell.size
        newCanva.cell = cell
        // Cell and group are added together, which keeps the membership check above in step with
        // the groups it scans.
        pointRenderer.cells.add(cell)
        pointRenderer.pointGroups.add(newCanva)

    }

    override fun onEvent(event: TextState) {
        strokeLayer.addState(event)
    }

    /**
     * Returns the current layer, so callers see the replacement after setStrokeLayer.
     */
    override fun getChartView(): ChartView2 {
        return strokeLayer
    }

}
