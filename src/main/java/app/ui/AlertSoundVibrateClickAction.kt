/*
 * Turns an action ID into navigation: invoking it with an ID asks the stored fragment to navigate
 * from the stored view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsFragment

class AlertSoundVibrateClickAction(val fragment : AlertSoundVibrateSettingsFragment, val view : View) : (Int) -> Unit {
    override fun invoke(actionId : Int) {
        fragment.navigateTo(view, actionId)
    }
}
