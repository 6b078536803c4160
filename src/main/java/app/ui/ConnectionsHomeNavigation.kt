/*
 * Forwards each NavDirections, with the stored view, to the fragment's navigateTo, treating the
 * fragment as an AbstractNavigationFragment.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeFragment

class ConnectionsHomeNavigation(
    val fragment: BtoConnectionsHomeFragment,
    val view: View
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        (fragment as AbstractNavigationFragment).navigateTo(view, directions)
    }
}
