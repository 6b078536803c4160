/*
 * Wraps a fragment and its view as a function that navigates to whatever destination id it is
 * called with.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationFragment

/**
 * Navigates to a BatteryOpt destination.
 */
class BatteryOptimizationNavigator(
    private val fragment: BatteryOptimizationFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        // The same view captured at construction is used on every call.
        fragment.navigateTo(view, destinationId)
    }
}
