/*
 * Declares the twenty-four-hour sensor expiration alert by passing its identifier and the
 * ExpiresInTwentyFourHoursOrLess expiration status to SessionTimedExpirationAlert. It starts as
 * DefaultInactive unless a status is passed in.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertStatus
import com.fendaria.cgmfoundation.systemstate.txsessionstate.ExpirationStatus

internal class TwentyFourHourSensorExpirationAlert(
    override var currentStatus: AlertStatus = AlertStatus.Inactive.DefaultInactive
) : SessionTimedExpirationAlert(currentStatus, AlertIdentifier.TwentyFourHourSensorExpiration, ExpirationStatus.ExpiresInTwentyFourHoursOrLess) {
    /**
     * Names every later sensor-expiration and grace-period alert. The list is longer than the
     * two-hour alert's, which leaves out the six-hour and two-hour entries.
     */
    override val supersededBy: List<AlertIdentifier> = listOf(
        AlertIdentifier.SixHourSensorExpiration,
        AlertIdentifier.TwoHourSensorExpiration,
        AlertIdentifier.ThirtyMinuteSensorExpiration,
        AlertIdentifier.SensorExpired,
        AlertIdentifier.GracePeriod2HourExpiration,
        AlertIdentifier.GracePeriod30MinuteExpiration,
        AlertIdentifier.GracePeriodExpired
    )
}
