/*
 * Counts down the given time and, when it ends, turns off both quiet modes on the view model and
 * notifies observers.
 */
package app.ui

import android.os.CountDownTimer
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

class AlertsQuietModeTimer(millis: Long, val viewModel: AlertsSettingsScreenViewModel) : CountDownTimer(millis, 1000L) {

    override fun onFinish() {
        viewModel._quietModeVibrateEnabled = false
        viewModel._quietModeSilenceEnabled = false
        viewModel.notifyPropertyChanged(33)
        viewModel.notifyPropertyChanged(32)
        viewModel.disableQuietModes()
    }

    /**
     * Ticks are ignored; only completion acts.
     */
    override fun onTick(millisUntilFinished: Long) {
    }
}
