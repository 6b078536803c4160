/*
 * Callback that navigates the high glucose alert settings fragment by action id and passes the
 * captured view to its navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.high.HighGlucoseAlertSettingsDetailFragment

internal class ViewDirectionNavigator(
    val fragment: HighGlucoseAlertSettingsDetailFragment,
    val view: View
) : (Int) -> Unit {
    override operator fun invoke(actionId: Int) {
        fragment.navigateTo(view, actionId)
    }
}
