/*
 * Adapts the fragment's navigateTo into a function that takes NavDirections.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectTroubleshootingFragment

class TroubleshootingNavigationAction(
    private val fragment: HealthConnectTroubleshootingFragment,
    private val view: View
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        // The view is captured once, when the action is constructed.
        fragment.navigateTo(view, directions)
    }
}
