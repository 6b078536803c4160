/*
 * Turns an alerts settings fragment and a view into a function that forwards any NavDirections to
 * the fragment's navigateTo with that view.
 */
package app.ui

import android.view.View

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment

class AlertsNavigationAction    (val fragment: AlertsSettingsScreenFragment
 , val view : View) : Function1<NavDirections, Unit> {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
