/*
 * Narrows the alert projection of TxCadenceProjectionHelper: the parent builds the entries, then
 * only immediate entries and those scheduled by the signal-loss time from the TimestampDelegate
 * are kept.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertTime
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate

import java.util.Date

class PhysiologicalProjectionHelper : TxCadenceProjectionHelper() {

    override fun projectAlert(
        currentStatus: AlertStatus,
        alertAttributes: AlertAttributes,
        reAlertPaddingInSeconds: Int,
        currentTimestamp: Date,
        timestampDelegate: TimestampDelegate,
        systemState: CgmSystemState
    ): List<AlertEntry> {
        // The parent gets the same arguments unchanged; this class only removes entries and never
        // adds or alters them.
        val allAlerts = super.projectAlert(
            currentStatus,
            alertAttributes,
            reAlertPaddingInSeconds,
            currentTimestamp,
            timestampDelegate,
            systemState
        )
        return allAlerts.filter { entry ->
            // Now entries are always kept. A Future entry is kept only if a signal loss
            // timestamp exists and the entry is due no later than it.
            val time = entry.time
            if (entry.time is AlertTime.Now) {
                true
            } else if (time is AlertTime.Future) {
                val signalLossTimestamp = timestampDelegate.signalLossTimestamp
                // Compares epoch milliseconds, so with signal loss at 5000 ms a Future entry at
                // 5000 is kept and one at 5001 is dropped.
                signalLossTimestamp != null && time.timestamp.time <= signalLossTimestamp.time
            } else {
                // Any other kind of AlertTime is dropped.
                false
            }
        }
    }
}
