/*
 * Android timer that calls countdown() on the view model every 2000 ms until millis elapse.
 */
package app.ui

import android.os.CountDownTimer

class SessionCountdownTimer(
    val countdownTarget: QuietModeTimerViewModel, millis: Long
) : CountDownTimer(millis, 2000) {

    override fun onTick(millisUntilFinished: Long) {
        countdownTarget.countdown()
    }

    override fun onFinish() {
    }
}
