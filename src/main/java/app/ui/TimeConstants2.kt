package app.ui

import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.system.IFendariaTimeProvider
import java.text.DateFormat
import java.util.Date
import kotlin.Lazy

class TimeConstants2 {
    companion object {
        val TAG: String = "UxkftLmaanOmac"
        private val timeProvider: Lazy<IFendariaTimeProvider> = LazyInjector.getInjectedLazy(IFendariaTimeProvider::class.java)
        const val START_INDEX: Int = 0
        const val MAX_RETRIES: Int = 15
        const val SECONDS_PER_MINUTE: Int = 60
        const val TWO_SECONDS_MS: Long = 2000L // 2000ms
        const val SIX_HOURS_MS: Long = 21600000L
        const val ONE_MINUTE_MS: Int = 60000
        const val ONE_SECOND_MS: Long = 1000L
        private var generation: Int = 0

        /** The current time in whole minutes. */
        fun baseMinutes(): Long = timeProvider.value.currentDate.time / ONE_MINUTE_MS

        /** Whole minutes left of a quiet mode timer of [timer] ms activated at [activatedTime] ms. */
        fun minutesSince(activatedTime: Long, timer: Long): Int =
            ((activatedTime + timer) / ONE_MINUTE_MS - baseMinutes()).toInt()

        /** The time of day [minutes] from now, in the locale's short time format. */
        fun formatMinutes(minutes: Int): String =
            DateFormat.getTimeInstance(DateFormat.SHORT).format(Date((baseMinutes() + minutes) * ONE_MINUTE_MS))

        /** Whether vibrate and silence-all are on with time left, and the whole minutes left of the longer. */
        fun quietModeFlags(settings: QuietModesSettings): Triple<Boolean, Boolean, Int> {
            val vibrate = settings.vibrateQuietModesSettings
            val silence = settings.silenceAllModeQuietModeSettings
            val vibrateLeft = if (vibrate.quietModeTimer > 0) minutesSince(vibrate.quietModeActivatedTime, vibrate.quietModeTimer) else 0
            val silenceLeft = if (silence.quietModeTimer > 0) minutesSince(silence.quietModeActivatedTime, silence.quietModeTimer) else 0
            return Triple(vibrateLeft > 0, silenceLeft > 0, maxOf(vibrateLeft, silenceLeft, 0))
        }
    }
}
