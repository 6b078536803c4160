/*
 * Wraps a fragment and a view as a function of NavDirections, so callers can navigate without
 * holding either one.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsFragment

class DirectionsNavigator(
    private val fragment: TechnicalAlertSettingsFragment,
    private val view: View,
) : Function1<NavDirections, Unit> {
    /**
     * Each call reuses the view given at construction.
     */
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
