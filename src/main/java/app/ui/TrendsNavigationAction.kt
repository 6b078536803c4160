/*
 * Wraps a fragment and a view as a function that navigates to whatever NavDirections it receives
 * by forwarding both to the fragment.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.trends.AnalyticsFragment

class TrendsNavigationAction(
    private val fragment: AnalyticsFragment,
    private val view: View,
) : Function1<NavDirections, Unit> {

    override fun invoke(destination: NavDirections) {
        fragment.navigateTo(view, destination)
    }
}
