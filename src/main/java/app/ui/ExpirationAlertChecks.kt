package app.ui

import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier

/** Whether the in-app alert is one of the sensor expiration alerts the expiration dialog shows. */
fun isExpirationAlert(alert: TrendGraphBase?): Boolean =
    alert == AlertRecord(AlertIdentifier.TwentyFourHourSensorExpiration) ||
        alert == AlertRecord(AlertIdentifier.TwoHourSensorExpiration) ||
        alert == AlertRecord(AlertIdentifier.SensorExpired) ||
        alert == AlertRecord(AlertIdentifier.GracePeriod2HourExpiration) ||
        alert == AlertRecord(AlertIdentifier.GracePeriod30MinuteExpiration) ||
        alert == AlertRecord(AlertIdentifier.GracePeriodExpired)
