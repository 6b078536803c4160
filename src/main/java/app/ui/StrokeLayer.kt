/*
 * A chart layer that keeps its drawing objects in the base class's cache node, found by key rather
 * than held in fields. configure copies the insets into a padded drawable that getPathCache
 * creates on first use and reuses afterwards. onDetached drops cached entries before the base
 * detach, and applyLinePaint reuses or creates a keyed line painter.
 */
package app.ui

import android.graphics.Paint

@MarkerAnnotation
public class StrokeLayer : ChartView2() {
    public lateinit var layerContext: ChartLayerContext
    public lateinit var strokeLayer: SettingsStateHolder

    /**
     * Throws UninitializedPropertyAccessException if strokeLayer has not been assigned yet.
     */
    public fun currentValue(): Float = strokeLayer.value

    override fun configure(metrics: ConsentInsets) {
        super.configure(metrics)
        // Only the first getPathCache call creates the drawable; later calls find it, so all four
        // insets land on one object.
        getPathCache(this).seed = metrics.left
        getPathCache(this).stroke = metrics.top
        getPathCache(this).origin = metrics.right
        getPathCache(this).offset = metrics.bottom
    }

    override fun onDetached() {
        // Entries are removed only when found; a different type stored under the key makes the
        // nullable cast throw ClassCastException.
        val corner = getCacheNode().findCached("") as RoundedCornerShape2?
        if (corner != null) getCacheNode().removeCached(corner)
        val path = getCacheNode().findCached("") as PaddedDrawable?
        if (path != null) getCacheNode().removeCached(path)
        super.onDetached()
    }

    public companion object {
        public const val TEXT_SIZE: String = ""
        public const val LABEL_E: String = ""
        public const val defaultRadius: Float = 50f
        public const val DEFAULT_FLAGS: Int = 0x2
        public const val DEFAULT_SIZE: Int = 0x1
        public const val DEFAULT_STROKE_WIDTH: Int = 0
        public const val LABEL_B: String = ""

        public const val LABEL_C: Int = 1

        public const val LABEL_G: Int = 1

        public const val LABEL_D: Int = 2

        public const val LABEL_Q: Int = 2

        public const val LABEL_R: Int = 0

        public const val LABEL_A: String = ""
        public const val LABEL_F: String = ""
        public const val LABEL_H: String = ""
        public const val LABEL_I: String = ""
        public const val LABEL_J: String = ""
        public const val LABEL_K: String = ""
        public const val LABEL_L: String = ""
        public const val LABEL_M: String = ""
        public const val LABEL_N: String = ""
        public const val LABEL_O: String = ""
        public const val LABEL_P: String = ""

        /**
         * Apply a line painter to a drawable painter node.
         */
        @JvmStatic
        public fun applyLinePaint(layer: StrokeLayer, drawableNode: CanvasNode, key: String, radius: Float?, color: LineStyle) {
            val cached = drawableNode.findCached(key)
            // A missing entry yields a new anti-aliased painter at depth 1, added to the node so
            // later calls with the same key reuse it.
            val painter = cached as LinePainter?
                ?: LinePainter(Paint(Paint.ANTI_ALIAS_FLAG)).apply {
                    setKey(key)
                    setDepth(1)
                    drawableNode.addCached(this)
                }

            // A null radius keeps the painter cached but hidden; otherwise dashing is on only for
            // Dotted, and radius 50 gives setRange(0f, 50f, 1000f, 50f).
            if (radius != null) {
                painter.setColor(color.color)
                painter.setDash(color.lineType == LineType.Dotted)
                painter.setWidth(color.width)
                painter.setRange(0f, radius, 1000f, radius)
                painter.setVisible(true)
            } else {
                painter.setVisible(false)
            }
        }

        /**
         * Get or create the cached shape node.
         */
        @JvmStatic
        public fun getPathCache(drawableNode: StrokeLayer): PaddedDrawable {
            val cacheNode = drawableNode.getCacheNode()
            val key = ""
            // A missing entry yields a drawable with fresh Bounds4 position and size at depth 0,
            // registered so the next lookup returns it.
            return cacheNode.findCached(key) as PaddedDrawable? ?: PaddedDrawable().apply {
                setPosition(Bounds4())
                setSize(Bounds4())
                setDepth(0)
                setKey(key)
                drawableNode.getCacheNode().addCached(this)
            }
        }
    }
}
