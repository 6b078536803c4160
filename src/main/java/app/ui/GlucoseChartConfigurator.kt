/*
 * Applies a fixed setup to a guide tooltip each time it is called with one: placement and sides
 * from resource constants, an anchor on the given view, and a listener wrapping the fragment.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseChartConfigurator(
    private val view: View,
    private val fragment: GlucoseScreenFragment
) : (GuideTooltipView2) -> Unit {
    override fun invoke(tooltip: GuideTooltipView2) {
        tooltip.placement = ResourceIds79.resourceIdPlacement
        tooltip.anchorSide = ResourceIds79.resourceIdAnchorSide
        tooltip.arrowSide = ResourceIds79.resourceidArrowSide
        tooltip.attachAnchor(view)
        // A new supplier wraps the fragment on every call.
        val supplier = GlucoseFragmentSupplier(fragment)
        tooltip.listener = supplier
        tooltip.arrowXDistanceFromEdge = 22.0f
        tooltip.arrowYDistanceFromEdge = 22.0f
        tooltip.dismissOnTouch = false
        tooltip.showArrow = false
    }
}
