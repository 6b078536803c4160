/*
 * Turns an urgent-low settings fragment and a view into a function that takes NavDirections, for
 * callers that expect a function value.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow.UrgentLowSettingsFragment

/**
 * (NavDirections) -> Unit callback that navigates from [view] through
 * [UrgentLowSettingsFragment.navigateTo].
 */
class UrgentLowNavigator(
    val fragment: UrgentLowSettingsFragment,
    val view: View
) : (NavDirections) -> Unit {

    /**
     * Every call uses the view captured at construction and passes the direction through
     * untouched.
     */
    override fun invoke(direction: NavDirections) {
        fragment.navigateTo(view, direction)
    }
}
