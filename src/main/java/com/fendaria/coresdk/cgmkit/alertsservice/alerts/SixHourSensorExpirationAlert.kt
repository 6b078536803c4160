/*
 * Defines the sensor expiration alert for the expires-in-six-hours-or-less status. It supplies
 * only its identifier, its expiration status and the alerts that supersede it to
 * SessionTimedExpirationAlert.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ExpirationStatus

class SixHourSensorExpirationAlert constructor(
    override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : SessionTimedExpirationAlert(
    currentStatus = currentStatus,
    identifier = AlertIdentifier.SixHourSensorExpiration,
    expirationStatus = ExpirationStatus.ExpiresInSixHoursOrLess
) {
    /**
     * Lists the nearer-term expiration, expired and grace-period alerts that this six-hour alert
     * yields to.
     */
    override val supersededBy = listOf(
        AlertIdentifier.TwoHourSensorExpiration,
        AlertIdentifier.ThirtyMinuteSensorExpiration,
        AlertIdentifier.SensorExpired,
        AlertIdentifier.GracePeriod2HourExpiration,
        AlertIdentifier.GracePeriod30MinuteExpiration,
        AlertIdentifier.GracePeriodExpired
    )
}
