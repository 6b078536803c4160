/*
 * Animates the node's current size toward the target bounds, lays out position and padding, and
 * copies both onto every child. Each update uses the pending progress once and then resets it, and
 * both drawing and size changes run an update before delegating to the base node.
 */
package app.ui

import android.graphics.Canvas

open class GaugeDrawable : CanvasNode() {

  val bounds: Bounds4 = Bounds4()

  var progress: Float = 0.0f

  /**
   * If the stepped width would not pass the target width, width snaps to the target and height
   * moves by the same amount: width 10, height 20, target width 15 and step 2 give 15 by 25. The
   * height branch mirrors this, and otherwise both sides grow by the step.
   */
  private fun animateBounds(time: Int, delta: Float, current: Bounds4, target: Bounds4) {
    val step = ChartLayout.stepOf(time, delta)
    val nextWidth = current.width + step
    val nextHeight = current.height + step

    if (nextWidth <= target.width) {
      val hasChange = current.width != target.width
      if (!hasChange) return

      val oldWidth = current.width
      current.width = target.width
      current.height = current.height + target.width - oldWidth
      return
    }

    if (nextHeight >= target.height) {
      val hasChange = current.height != target.height
      if (!hasChange) return

      current.width = current.width + target.height - current.height
      current.height = target.height
      return
    }

    current.width = nextWidth
    current.height = nextHeight
  }

  open fun update(time: Int, id: Int) {
    animateBounds(time, progress, currentSize(), bounds)
    progress = 0.0f
    ChartLayout.layoutTo(position, currentPosition(), currentSize())
    ChartLayout.layoutPaddingTo(padding, currentPadding(), paddingSize())

    // Reflects the position around the current position.
    val mirrored = position
    val center = currentPosition()
    mirrored.width = center.width + center.width - mirrored.width
    mirrored.height = center.height + center.height - mirrored.height

    val count = childNodes().size
    var index = 0
    // Each child must be a CanvasNode2, or the cast throws.
    while (index < count) {
      (childNodes()[index] as CanvasNode2).setPosition(position)
      (childNodes()[index] as CanvasNode2).setPadding(padding)
      index++
    }

    ChartLayout.notifyChanged(time, id, this)
  }

  override fun draw(canvas: Canvas) {
    update(canvas.width, canvas.height)
    super.draw(canvas)
  }

  override fun onSizeChanged(width: Int, height: Int) {
    update(width, height)
    super.onSizeChanged(width, height)
  }

  override fun canDraw(): Boolean = isVisible()
}
