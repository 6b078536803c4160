/*
 * Moves the tooltip content above or below its graph bar after each global layout, but only when
 * the bar's top has changed since the last pass.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class ViewPositionListener(private val holder: GuideTooltipView) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    holder.graphBar.syncRect()

    // Gap in dp, converted to pixels only for the below-bar placement.
    val tooltipTopMargin = 8

    // Don't update position if top value wasn't changed
    if (holder.graphBar.rect.y != holder.lastTop) {
      val layoutParams = ConstraintLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)

      // The content is hidden while it moves. Its height is recorded for the above-bar offset, and
      // lastTop is stored so later layouts with the same top skip this block.
      holder.contentLayout.visibility = View.INVISIBLE
      holder.contentHeight = holder.contentLayout.height
      holder.lastTop = holder.graphBar.rect.y

      if (holder.isAnchoredBelow) {
        // Tooltip should be placed on the top of graphBar
        val topGraphBar = holder.graphBar.rect.y
        // Example: a top of 300, a bar height of 40 and a content height of 100 give y = 300 - 20
        // - 100 = 180.
        holder.contentLayout.y = topGraphBar - holder.graphBar.height.toFloat() / 2 - holder.contentHeight
      } else {
        val topGraphBar = holder.graphBar.rect.y
        val bottomGraphBar = topGraphBar + holder.graphBar.height / 2
        holder.contentLayout.y =
          (bottomGraphBar + DisplayUtils.getApproxPxFromDp(tooltipTopMargin, holder.context)).toFloat()
      }

      holder.contentLayout.layoutParams = layoutParams
      holder.contentLayout.invalidate()

      holder.contentLayout.visibility = View.VISIBLE
    }
  }
}
