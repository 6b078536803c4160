/*
 * Turns the fragment's two-argument navigateTo into a one-argument function, so callers pass only
 * NavDirections while the view stays fixed from construction.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class TrendGraphNavigationLambda2(
    private val fragment: TrendGraphSettingsFragment,
    private val view: View
) : Function1<NavDirections, Unit> {

    override fun invoke(directions: NavDirections) {
                fragment.navigateTo(view, directions)
    }
}
