/*
 * Navigation callback that forwards each given directions value, together with the fragment's
 * current nav controller, to the fragment's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphTargetRangeInfoFragment

class TrendGraphRangeNavigation(val fragment: TrendGraphTargetRangeInfoFragment) : Function1<NavDirections, Unit> {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(fragment.findNavController(), directions)
    }
}
