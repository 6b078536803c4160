/*
 * Declares the contract for a drawable tree node: layout boxes, paint and styling, visibility,
 * tag-based child lookup, resizing, and drawing onto an Android Canvas.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint

interface CanvasNode2 {

    companion object {

        /**
         * Float constants held in the companion, so they are reachable as CanvasNode2.ZERO and
         * CanvasNode2.MAX_VALUE without an instance.
         */
        const val ZERO = 0f
        const val MAX_VALUE = 1000f
    }

    var margin: Bounds4
    var padding: Bounds4

    fun getChildren(): MutableList<CanvasNode2>


    var position: Bounds4

    var size: Bounds4

    var scale: Bounds4

    val paint: Paint

    val background: ValueRange?

    val border: ValueRange?

    val elevation: Float

    var tag: String?

    var depth: Int

    val alpha: Float

    var isVisible: Boolean

    fun bounds(): Bounds4

    fun setBounds(bounds: Bounds4)

    fun addChild(child: CanvasNode2)

    fun removeChild(child: CanvasNode2)

    fun setBackground(valueRange: ValueRange)

    fun setBorder(value: ValueRange)

    fun setPaint(paint: Paint)

    fun findChild(tag: String?): CanvasNode2?

    fun draw(canvas: Canvas)

    fun clear()

    fun resize(width: Int, height: Int)

}
