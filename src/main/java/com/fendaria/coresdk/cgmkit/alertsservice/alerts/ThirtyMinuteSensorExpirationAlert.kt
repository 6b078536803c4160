/*
 * Configures a session-timed expiration alert with the thirty-minute identifier and the
 * thirty-minutes-or-less expiration status, and names the expiry and grace-period alerts that
 * supersede it.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ExpirationStatus

class ThirtyMinuteSensorExpirationAlert(
    currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : SessionTimedExpirationAlert(
    currentStatus,
    AlertIdentifier.ThirtyMinuteSensorExpiration,
    ExpirationStatus.ExpiresInThirtyMinutesOrLess) {
    /**
     * Starts from the constructor value; only code in the same module can change it.
     */
    override var currentStatus: AlertStatus = currentStatus
        internal set
    /**
     * Any of these four alerts supersedes this one.
     */
    override val supersededBy: List<AlertIdentifier> =
        listOf(
            AlertIdentifier.SensorExpired,
            AlertIdentifier.GracePeriod2HourExpiration,
            AlertIdentifier.GracePeriod30MinuteExpiration,
            AlertIdentifier.GracePeriodExpired
        )
}
