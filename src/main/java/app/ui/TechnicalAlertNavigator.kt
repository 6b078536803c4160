/*
 * Turns navigation into a function value. Given NavDirections, it passes them, together with the
 * captured view, to the settings fragment's navigateTo.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsFragment

/**
 * Lambda class for navigating between technical alert settings destinations.
 */
class TechnicalAlertNavigator(
    private val fragment: TechnicalAlertSettingsFragment,
    private val view: View
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        this.fragment.navigateTo(this.view, directions)
    }
}
