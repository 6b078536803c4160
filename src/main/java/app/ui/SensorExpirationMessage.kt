/*
 * Builds the sensor-expiration time-left text from a pair whose first element is cast to
 * SensorSessionData. The time left is the session end date minus the view model's current time,
 * and the provider formats it as hours and leftover minutes. With no data, session or end date,
 * the result is an empty String.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogViewModel
import com.fendaria.phoenix.ui.uiutils.InAppAlertResourceProvider
import java.util.concurrent.TimeUnit

class SensorExpirationMessage(
    val model: InAppAlertSensorExpirationDialogViewModel,
    val provider: InAppAlertResourceProvider
) : Function1<Pair<*, *>, String> {

    override
    fun invoke(nm: Pair<*, *>) : String {
        val daysTimeLeftMillis = (nm.first as SensorSessionData?)?.session?.endDate?.let {
            val diff = it.time - model.timeProvider.getCurrentDate().time

            // For 90 minutes left, hoursLeft is 1, and 90 total minutes rem 60 gives 30.
            val hoursLeft = TimeUnit.MILLISECONDS.toHours(diff).toInt()
            val daysRemainderMinutes = TimeUnit.MILLISECONDS.toMinutes(diff).rem(60).toInt()
            provider.getSensorSessionTimeLeft(hoursLeft, daysRemainderMinutes)
        }
        return daysTimeLeftMillis ?: ""
    }
}
