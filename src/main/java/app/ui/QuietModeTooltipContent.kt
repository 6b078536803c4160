package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import common.StringIds

/**
 * The glucose tab's vibrate quiet-mode tooltip set-up (the fragment's tooltip lambda that takes the fragment: .8 case
 * 226, .4 case 358): title, message and button text, anchored to the quiet-modes banner; the slices' dismiss callback
 * on the fragment is GuideTooltipView2's listener. Their offsets (22), overlay and outside-touch settings have no
 * member on GuideTooltipView2 and are not set.
 */
class QuietModeTooltipContent(
    private val anchor: View,
    private val fragment: GlucoseScreenFragment,
) : (GuideTooltipView2) -> Unit {
    override fun invoke(tooltip: GuideTooltipView2) {
        tooltip.titleRes = StringIds.scrollTooltipTitle
        tooltip.messageRes = StringIds.scrollTooltipMessage
        tooltip.buttonRes = StringIds.dismissButtonText
        tooltip.attachAnchor(anchor)
        tooltip.listener = fragment
    }
}
