package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateSettingsFragment

/** Callback that lets the fragment navigate from the given view with the passed value. */
class AlertSoundVibrateNavigator(
    private val fragment: AlertSoundVibrateSettingsFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.navigateTo(view, p1)
    }
}
