/*
 * Adapts the alert sound and vibrate settings fragment into a plain callback that navigates by
 * NavDirections.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsFragment

internal class AlertSoundVibrateNavigator2(
    val fragment: AlertSoundVibrateSettingsFragment,
    val view: View
) : (NavDirections) -> Unit {
    /**
     * Each call reuses the view captured at construction rather than looking one up.
     */
    override fun invoke(direction: NavDirections) {
        fragment.navigateTo(view, direction)
    }
}
