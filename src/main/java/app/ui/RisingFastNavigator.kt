/*
 * Wraps a fragment and a view into a plain function value, so code that only holds a function
 * taking NavDirections can still start navigation from that fragment.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.risingfast.RisingFastAlertSettingsDetailFragment

/**
 * (NavDirections) -> Unit callback that navigates from [view] through
 * [RisingFastAlertSettingsDetailFragment.navigateTo].
 */
class RisingFastNavigator(
    val fragment: RisingFastAlertSettingsDetailFragment,
    val view: View
) : (NavDirections) -> Unit {

    /**
     * The view is the one captured at construction, and the direction is passed to the fragment
     * unchanged.
     */
    override fun invoke(direction: NavDirections) {
        fragment.navigateTo(view, direction)
    }
}
