/*
 * Counts down in one-second ticks that do nothing. On finish, it posts false to the vibrate and
 * silence flags, notifies property ids 33 and 32, then calls disableQuietModes.
 */
package app.ui

import android.os.CountDownTimer
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel

class QuietModeTimer(millisInFuture: Long, private val viewModel: AlertSettingsThresholdViewModel) : CountDownTimer(millisInFuture, 1000) {
  override fun onFinish() {
    this.viewModel._quietModeVibrateEnabled.postValue(false)
    this.viewModel._quietModeSilenceEnabled.postValue(false)
    this.viewModel.notifyPropertyChanged(33)
    this.viewModel.notifyPropertyChanged(32)
    this.viewModel.disableQuietModes()
  }

  override fun onTick(millisUntilFinished: Long) {
  }
}
