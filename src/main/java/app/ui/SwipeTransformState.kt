/*
 * Keeps base copies of origin and position and, on each updateTransform, writes the parent's
 * points as those bases shifted by size-scaled amounts. Each update recomputes from the bases, so
 * repeated calls don't accumulate.
 */
package app.ui

class SwipeTransformState : RoundedCornerShape2() {
  /**
   * All factors start at 0, leaving the points at their bases until set.
   */
  var offsetX: Float = 0.0f
  var offsetY: Float = 0.0f
  var scaleX: Float = 0.0f
  var scaleY: Float = 0.0f
  /**
   * Only width and height are copied, by setOrigin and setPosition.
   */
  val origin: Bounds4 = Bounds4()
  val position: Bounds4 = Bounds4()

  override fun setPosition(position: Bounds4) {
    this.position.width = position.width
    this.position.height = position.height
    super.setPosition(position)
  }

  override fun setOrigin(origin: Bounds4) {
    this.origin.width = origin.width
    this.origin.height = origin.height
    super.setOrigin(origin)
  }

  // Shifts the stored origin and position by amounts derived from the given size, skipping zero factors.
  override fun updateTransform(width: Int, height: Int) {
    // Origin deltas use width via the horizontal helpers; a zero factor skips them.
    val originDx = if (scaleY == 0.0f) 0.0f
        else TransformMath.horizontalOffset(horizontalBase(), TransformMath.horizontalAmount(width, scaleY))
    val originDy = if (offsetY == 0.0f) 0.0f
        else TransformMath.horizontalOffset(horizontalBase(), TransformMath.horizontalAmount(width, offsetY))
    // Position deltas use height via the vertical helpers.
    val positionDx = if (offsetX == 0.0f) 0.0f
        else TransformMath.verticalOffset(verticalBase(), TransformMath.verticalAmount(height, offsetX))
    val positionDy = if (scaleX == 0.0f) 0.0f
        else TransformMath.verticalOffset(verticalBase(), TransformMath.verticalAmount(height, scaleX))
    // Width deltas are added and height deltas subtracted, e.g. height 10 with delta 3 gives 7.
    super.originPoint().width = origin.width + originDx
    super.originPoint().height = origin.height - originDy
    super.positionPoint().width = position.width + positionDx
    super.positionPoint().height = position.height - positionDy
    super.updateTransform(width, height)
  }
}
