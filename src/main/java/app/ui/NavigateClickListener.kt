/*
 * Forwards each NavDirections it receives to the fragment's navigateTo, along with the view
 * captured at construction, so navigation can be passed as a function.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsFragment
import androidx.navigation.NavDirections

class NavigateClickListener(
    private val fragment: UrgentLowSoonSettingsFragment,
    private val view: View
) : Function1<NavDirections, Unit> {

    override fun invoke(dir: NavDirections) {
        fragment.navigateTo(view, dir)
    }
}
