/*
 * Turns a sensor-expiration notification id into an ExpirationAlert and stores it, along with the
 * minimized-alert flag, in the glucose repository; any other id returns without touching it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert
import com.fendaria.phoenix.receiver.NotificationReceiver

internal class ExpirationAlertUpdater(
    private val receiver: NotificationReceiver,
    private val alertId: Int
) {
    suspend fun update() {
        // Only the sensor expiration notifications update the stored expiration alert
        when (alertId) {
            28,
            27,
            18 -> {
                // Each of 18, 27 and 28 picks its own alert, so None is only a fallback the outer
                // case already rules out.
                val alert = when (alertId) {
                    18 -> ExpirationAlert.SensorExpired
                    27 -> ExpirationAlert.GracePeriod30MinuteExpiration
                    28 -> ExpirationAlert.GracePeriod2HourExpiration
                    else -> ExpirationAlert.None
                }
                NotificationReceiver.getGlucoseRepository(receiver).setCurrentExpirationAlert(alert)
                // Set to true for all three ids.
                NotificationReceiver.getGlucoseRepository(receiver).setShowMinimizedExpirationAlert(true)
            }
            else -> return
        }
    }
}
