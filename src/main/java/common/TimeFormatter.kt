package common

import java.text.DateFormat
import java.util.Calendar

/**
 * Formats a time of day (hour and minute) in the short time format of the phone's locale, as the alert schedule
 * shows the times its next start and stop fall on.
 */
object TimeFormatter {

    fun formatTime(hour: Int, minute: Int): String {
        val time = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(time.time)
    }
}
