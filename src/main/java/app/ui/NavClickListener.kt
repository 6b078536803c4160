/*
 * Click handler that runs the tooltip view's onShow callback, then dismisses that view.
 */
package app.ui

import android.view.View

class NavClickListener : View.OnClickListener {
    @JvmField val screen: GuideTooltipView

    constructor(screen: GuideTooltipView) {
        this.screen = screen
    }

    override fun onClick(it: View?) {
        this.screen.onShow.invoke()
        this.screen.dismiss()
    }
}
