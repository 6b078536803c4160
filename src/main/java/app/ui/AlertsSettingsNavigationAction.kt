/*
 * Returns a lambda that passes each int direction it receives, with the captured view, to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenFragment

fun AlertsSettingsNavigationAction(
    fragment: AlertsSettingsScreenFragment,
    view: View,
): (Int) -> Unit {
    return { navigateDirection ->
        fragment.navigateTo(
            view,
            navigateDirection,
        )
    }
}
