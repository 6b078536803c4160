/*
 * A global-layout callback that keeps the host's tooltip layout placed below the anchor. On each
 * layout pass it refreshes the anchor's rectangle. Only when the anchor's y differs from the last
 * recorded value does it detach the tooltip, give it new margins and add it back.
 */
package app.ui

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class LayoutAdjustListener(private val host: GuideTooltipView2) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        TooltipAnchor.syncRect(host.anchor)

        // Re-attach the tooltip layout below the anchor's vertical center whenever the anchor has moved
        if (host.anchor.rect.y != host.lastAnchorY) {
            (host.tooltipLayout.parent as ViewGroup?)?.removeView(host.tooltipLayout)

            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // Recording y before addView matters because the re-add triggers another layout pass,
            // which then sees no change and skips this block instead of re-adding endlessly.
            host.lastAnchorY = host.anchor.rect.y

            // The top margin is y + height/2 + 8 converted to px; for example, y 400 and height
            // 100 give 450 plus that offset.
            params.setMargins(
                0,
                host.anchor.rect.y + host.anchor.height/2 + DimensionConverter.toPx(8, host.context),
                0,
                0
            )

            host.tooltipLayout.layoutParams = params
            host.tooltipLayout.postInvalidate()

            host.addView(host.tooltipLayout)
        }
    }
}
