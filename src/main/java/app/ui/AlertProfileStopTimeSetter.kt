/*
 * Callback that writes a picked stop time, in milliseconds, onto the alert profile fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.alerts.detail.AlertProfileDetailsFragment

class AlertProfileStopTimeSetter(private val fragment: AlertProfileDetailsFragment) : Function1<Long?, Unit> {

    override fun invoke(stopTimeAsMillis: Long?) {
        // A null time is ignored, so the previous stop time stays.
        if (stopTimeAsMillis != null) {
            fragment.stopTime = stopTimeAsMillis
        }
    }
}
