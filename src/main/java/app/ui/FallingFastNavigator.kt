/*
 * Adapts navigation in the Falling Fast alert detail fragment to a plain callback taking any
 * value.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastAlertSettingsDetailFragment

/** Navigates from within the Falling Fast alert detail screen. */
class FallingFastNavigator(
    @JvmField val fragment: FallingFastAlertSettingsDetailFragment,
    @JvmField val view: View
) : (Any?) -> Unit {

    override operator fun invoke(directions: Any?) {
        // The cast throws ClassCastException for anything that is not NavDirections, null
        // included, before any navigation takes place.
        val realDirections = directions as NavDirections
        fragment.navigateTo(view, realDirections)
    }
}
