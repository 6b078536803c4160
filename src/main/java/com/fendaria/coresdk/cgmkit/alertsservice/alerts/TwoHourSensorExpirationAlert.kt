/*
 * Declares the two-hour sensor expiration alert on SessionTimedExpirationAlert with the
 * ExpiresInTwoHoursOrLess status, starting as DefaultInactive by default.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ExpirationStatus

internal class TwoHourSensorExpirationAlert(
    override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : SessionTimedExpirationAlert(currentStatus, AlertIdentifier.TwoHourSensorExpiration, ExpirationStatus.ExpiresInTwoHoursOrLess) {
    /**
     * Holds only the later stages: thirty-minute, expired and the three grace-period alerts. It
     * omits the six-hour and twenty-four-hour alerts.
     */
    override val supersededBy: List<AlertIdentifier> = listOf(
        AlertIdentifier.ThirtyMinuteSensorExpiration,
        AlertIdentifier.SensorExpired,
        AlertIdentifier.GracePeriod2HourExpiration,
        AlertIdentifier.GracePeriod30MinuteExpiration,
        AlertIdentifier.GracePeriodExpired
    )
}
