/*
 * Abstract tree node for drawing on an Android Canvas. It holds child nodes, a visibility flag,
 * several Bounds4 values, two ValueRange references and a Paint. The measure and draw passes first
 * recompute visibility from the subclass's shouldBeVisible, then recurse into the children in list
 * order, so a hidden node skips its whole subtree. Children are kept sorted by ascending depth
 * when added, so lower depths are measured and drawn first.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

@MarkerAnnotation
abstract class CanvasNode : CanvasNode2 {
    companion object {
        const val FLAG_NONE: Int = 0
        const val DEFAULT_DEPTH: Int = 0
    }

    @JvmField
    var tag: String? = null
    /**
     * Depth value returned by getDepth and used by a parent to order its children.
     */
    var index: Int = 0
    @JvmField
    var rangeX: ValueRange? = null
    @JvmField
    var rangeY: ValueRange? = null
    /**
     * Kept in ascending depth order, but only addChild re-sorts it.
     */
    private val children = mutableListOf<CanvasNode2>()
    private var visible = true
    private var padding = Bounds4()
    private var margin = Bounds4()
    private var position = Bounds4()
    private var clip = Bounds4()
    private var extent = Bounds4()
    private var size = Bounds4()
    abstract fun shouldBeVisible(): Boolean

    override fun getTag(): String? {
        return tag
    }

    override fun getParent(): ValueRange? {
        return rangeY
    }

    override fun getDepth(): Int {
        return index
    }

    override fun getSize(): Bounds4 {
        return size
    }

    override fun getBackground(): ValueRange? {
        return rangeX
    }

    override fun setPosition(position: Bounds4) {
        this.size = position
    }

    // Returns this node when its tag matches, otherwise the first match found among the children.
    override fun findChild(name: String?): CanvasNode2? {
        // When this node has no tag or a different one, the first child whose subtree matches is
        // searched a second time and its result is returned. A null tag therefore never matches,
        // even when name is null.
        return if(getTag() == null || getTag() != name) children.firstOrNull { it.findChild(name) != null }?.findChild(name)
        else this
    }

    override fun clearChildren() {
        children.clear()
    }

    override fun measure(width: Int, height: Int) {
        // Visibility set earlier through setVisible is overwritten here on every pass.
        setVisible(shouldBeVisible())
        if(isVisible()) {
            for(index in (0..<children.size)) children[index].measure(width, height)
        }
    }

    override fun getMinimumSize(): Bounds4 {
        return extent
    }

    override fun getOpacity(): Float {
        return padding.end - padding.start
    }

    override fun setSize(size: Bounds4) {
        this.padding = size
    }

    override fun getChildren(): List<CanvasNode2> {
        // The list handed out is the node's own backing list, not a snapshot.
        return children
    }

    override fun setDepth(depth: Int) {
        // The parent's child list is not re-sorted when this changes after the node was added.
        this.index = depth
    }

    override fun getPosition(): Bounds4 {
        return position
    }

    override fun setPadding(padding: Bounds4) {
        this.margin = padding
    }

    override fun isVisible(): Boolean {
        return visible
    }

    override fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    @JvmField
    var paint: Paint = createPaint()

    fun createPaint(): Paint {
        // A new node paints nothing visible until its paint color is changed or replaced.
        return Paint().apply { this.color = Color.TRANSPARENT; this.flags = Paint.ANTI_ALIAS_FLAG }
    }

    override fun getPaint(): Paint {
        return paint
    }

    override fun getMargin(): Bounds4 {
        return margin
    }

    override fun setMargin(margin: Bounds4) {
        this.clip = margin
    }

    override fun setClip(clip: Bounds4) {
        this.position = clip
    }

    override fun setExtent(extent: Bounds4) {
        this.extent = extent
    }

    override fun setTag(tag: String?) {
        this.tag = tag
    }

    override fun setPaint(paint: Paint) {
        this.paint = paint
        // Replaces all flags on the given Paint, which is the caller's own object, with
        // anti-aliasing alone.
        this.paint.flags = Paint.ANTI_ALIAS_FLAG
    }

    override fun getPadding(): Bounds4 {
        return padding
    }

    override fun removeChild(child: CanvasNode2) {
        children.remove(child)
    }

    override fun addChild(child: CanvasNode2) {
        children.add(child)
        // Sorting is stable, so children with equal depth keep their insertion order. For example,
        // adding depths 2, 0, 2 gives the order 0, 2, 2, with the two depth-2 nodes in the order
        // they were added.
        if (children.size >= 2) children.sortWith { child1, child2 -> child1.getDepth().compareTo(child2.getDepth()) }
    }

    override fun setRangeY(rangeY: ValueRange) {
        this.rangeY = rangeY
    }

    override fun setRangeX(rangeX: ValueRange) {
        this.rangeX = rangeX
    }

    override fun getClip(): Bounds4 {
        return clip
    }

    override fun getScale(): Float {
        return margin.end - margin.start
    }

    override fun draw(canvas: Canvas) {
        setVisible(shouldBeVisible())
        if (isVisible()) {
            // Lower-depth children draw first, so higher depths end up on top.
            for (index in (0..<children.size)) children[index].draw(canvas)
        }
    }
}
