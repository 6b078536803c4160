/*
 * Wraps the high glucose alert settings fragment as a plain function, so callers can pass
 * navigation directions without holding the fragment.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailFragment

internal class HighAlertNavigationAction(
    private val fragment: HighGlucoseAlertSettingsDetailFragment,
    private val view: View
) : (NavDirections) -> Unit {

    override fun invoke(directions: NavDirections) {
        // Navigation always starts from the view captured at construction.
        fragment.navigateTo(view, directions)
    }
}
