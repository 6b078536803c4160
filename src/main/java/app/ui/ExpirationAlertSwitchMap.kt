/*
 * A lookup table that turns each expiration alert's ordinal into a fixed case number from 1 to 7,
 * so a switch can branch on it; SensorExpired, for example, gives 4.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert

object ExpirationAlertSwitchMap {
    // Case index for each expiration alert, indexed by ordinal
    @JvmField
    val `$SwitchMap$com$fendaria$coresdk$cgmkit$persistence$model$ExpirationAlert`: IntArray =
        IntArray(ExpirationAlert.values().size).also { map ->
            map[ExpirationAlert.GracePeriod30MinuteExpiration.ordinal] = 1
            map[ExpirationAlert.GracePeriod2HourExpiration.ordinal] = 2
            map[ExpirationAlert.GracePeriodExpired.ordinal] = 3
            map[ExpirationAlert.SensorExpired.ordinal] = 4
            map[ExpirationAlert.TwoHourSensorExpiration.ordinal] = 5
            map[ExpirationAlert.TwentyFourHourSensorExpiration.ordinal] = 6
            // Any alert value not assigned here keeps the array default of 0.
            map[ExpirationAlert.None.ordinal] = 7
        }
}
