/*
 * Contract for turning an alert's current status and attributes into the projected alert entries,
 * given the re-alert padding, the current time, a timestamp source and the system state.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.CgmSystemState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertEntry
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.coresdk.cgmkit.alertsservice.TimestampDelegate
import java.util.Date

interface IProjectionHelper {
    fun projectAlert(
        currentStatus: AlertStatus,
        alertAttributes: AlertAttributes,
        reAlertPaddingInSeconds: Int,
        currentTimestamp: Date,
        timestampDelegate: TimestampDelegate,
        systemState: CgmSystemState
    ): List<AlertEntry>

    // No activation marker by default.
    fun activationMarker(systemState: CgmSystemState, timestampDelegate: TimestampDelegate): Date? {
        return null
    }

    companion object {
        /**
         * Declared with val, not const val, so it is read through the companion's getter and not
         * inlined.
         */
        val INFINITE_RE_ALERT_COUNT = 9
    }
}
