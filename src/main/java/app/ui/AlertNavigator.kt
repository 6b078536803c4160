/*
 * Builds a GuideTooltipView2 for the attached activity and applies the setup block; returns null
 * when the fragment has no activity.
 */
package app.ui

import androidx.fragment.app.Fragment

fun Fragment.createNavigator(lambda: (GuideTooltipView2.() -> Unit)): GuideTooltipView2? {
    var navigator: GuideTooltipView2? = null
    activity?.apply {
        navigator = GuideTooltipView2(this)

        if (this is GuideTooltipListener) {
            navigator!!.listener = this
        }

        // Runs after the activity check, so a fragment that is a listener replaces an activity
        // listener.
        if (this@createNavigator is GuideTooltipListener) {
            navigator!!.listener = this@createNavigator
        }
        navigator!!.lambda()
    }
    return navigator
}
