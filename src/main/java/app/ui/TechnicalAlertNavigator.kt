package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsFragment

/**
 * Lambda class for navigating between technical alert settings destinations.
 */
class TechnicalAlertNavigator(
    private val fragment: TechnicalAlertSettingsFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        this.fragment.navigateTo(this.view, destinationId)
    }
}
