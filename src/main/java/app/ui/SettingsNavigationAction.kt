/*
 * Passes each NavDirections it receives to the settings fragment's navigateTo, together with the
 * view captured at construction.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment

internal class SettingsNavigationAction(
    private val fragment: SettingsScreenFragment,
    private val view: View
) : Function1<NavDirections, Unit> {
    override fun invoke(navDirections: NavDirections) {
        fragment.navigateTo(view, navDirections)
    }
}
