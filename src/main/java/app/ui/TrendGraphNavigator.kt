/*
 * Turns trend graph navigation into a one-argument function bound to a fixed fragment and view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsFragment

class TrendGraphNavigator(
    private val fragment: TrendGraphSettingsFragment,
    private val view: View,
): Function1<Int, Unit> {

    /**
     * Passes the integer argument straight to navigateTo along with the stored view.
     */
    override fun invoke(p1: Int) {
        fragment.navigateTo(view, p1)
    }
}
