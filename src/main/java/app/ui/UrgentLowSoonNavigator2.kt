/*
 * Adapts fragment navigation to an (Int) -> Unit callback. Each call navigates from the captured
 * view to the resource id it is given.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsFragment

class UrgentLowSoonNavigator2(
    private val fragment: UrgentLowSoonSettingsFragment,
    private val view: View
) : (Int) -> Unit {
    override operator fun invoke(direction: Int) =
        fragment.navigateTo(
            view = view,
            resId = direction,
        )
}
