/*
 * Adapts TrendGraphTargetRangeInfoFragment.navigateTo into an Int-to-Unit function, forwarding
 * each received Int to the fragment unchanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangeInfoFragment

class NavigateToTargetRange(private val fragment: TrendGraphTargetRangeInfoFragment) :
    Function1<Int, Unit> {
    override fun invoke(userId: Int) {
        fragment.navigateTo(userId)
    }
}
