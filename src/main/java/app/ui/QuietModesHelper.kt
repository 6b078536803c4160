package app.ui

import android.content.Context
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Helper for quiet modes UI calculations.
 */
@UiQuietModes
class QuietModesHelper {
    /**
     * Returns true when silence all is active.
     *
     * @param settings quiet modes settings.
     */
    fun isSilenceAllActive(settings: QuietModesSettings): Boolean {
        val silenceEndTime =
            settings.silenceAllModeQuietModeSettings.quietModeActivatedTime +
                settings.silenceAllModeQuietModeSettings.quietModeTimer

        return silenceEndTime > 0 && timeProvider.getCurrentEpochTime() < silenceEndTime
    }

    /**
     * Returns true when vibrate is active.
     *
     * @param settings quiet modes settings.
     */
    fun isVibrateActive(settings: QuietModesSettings): Boolean {
        val vibrateTimeInMillis =
            settings.vibrateQuietModesSettings.quietModeActivatedTime +
                settings.vibrateQuietModesSettings.quietModeTimer

        return vibrateTimeInMillis > 0 &&
            (mustShowVibrateWarning(settings) || timeProvider.getCurrentEpochTime() < vibrateTimeInMillis)
    }

    /**
     * Returns true when silence all mode is in its first time
     * and the acknowledge has to be shown.
     *
     * @param settings quiet modes settings.
     */
    fun isSilenceFirstTime(settings: QuietModesSettings): Boolean {
        return settings.silenceAllModeQuietModeSettings.isFirstTime &&
            settings.silenceAllModeQuietModeSettings.showFirstTimeAcknowledge
    }

    /**
     * Returns true when the user has selected more than 6 hours for vibrate mode.
     *
     * @param settings quiet modes settings.
     */
    fun mustShowVibrateWarning(settings: QuietModesSettings): Boolean {
        return settings.vibrateQuietModesSettings.quietModeTimer > TimeUnit.HOURS.toMillis(6)
    }

    /**
     * Returns whether vibrate is active, whether silence all is active
     * and the remaining time in milliseconds.
     *
     * @param settings quiet modes settings.
     */
    fun computeQuietState(settings: QuietModesSettings): Triple<Boolean, Boolean, Long> {
        val vibrateTimer = settings.vibrateQuietModesSettings.quietModeTimer
        val vibrateActivation = settings.vibrateQuietModesSettings.quietModeActivatedTime

        val silenceTimer = settings.silenceAllModeQuietModeSettings.quietModeTimer
        val silenceActivation = settings.silenceAllModeQuietModeSettings.quietModeActivatedTime

        val computed = when {
            vibrateTimer > MAX_SILENCE_TIMER -> Triple(true, false, Long.MAX_VALUE)
            vibrateTimer > 0 -> {
                val offset = vibrateActivation + vibrateTimer - getCurrentOffset()
                if (offset > 0) {
                    Triple(true, false, offset)
                } else {
                    Triple(false, false, 0L)
                }
            }
            silenceTimer > 0 -> {
                val offset = silenceActivation + silenceTimer - getCurrentOffset()
                if (offset > 0) {
                    Triple(false, true, offset)
                } else {
                    Triple(false, false, 0L)
                }
            }
            else -> {
                Triple(false, false, 0L)
            }
        }
        return computed
    }

    /**
     * Returns a formatted remaining duration string for quiet modes.
     *
     * @param context context used for resources.
     * @param minutes minutes remaining.
     */
    fun getDurationText(context: Context, minutes: Int): String {
        return formatDuration(context, minutes)
    }

    /**
     * Returns the quiet mode label text.
     *
     * @param settings quiet modes settings.
     * @param resourceProvider resource provider for string ids.
     */
    fun getQuietModeLabel(settings: QuietModesSettings, resourceProvider: ResourceProvider): String {
        return when {
            isSilenceAllActive(settings) -> resourceProvider.quietModesSilencedString
            isVibrateActive(settings) -> resourceProvider.quietModesVibrateString
            else -> DEFAULT_EMPTY_STRING
        }
    }

    /**
     * Returns the number of minutes from now until the given activation time plus timer.
     *
     * @param activatedTime activation time in milliseconds.
     * @param timer timer duration in milliseconds.
     */
    fun getMinutesUntil(activatedTime: Long, timer: Long): Int {
        return ((activatedTime + timer) / MINUTE - getBaseMinutes()).toInt()
    }

    /**
     * Returns the formatted time reached after the given number of minutes from now.
     *
     * @param minutes minutes from now.
     */
    fun getEndTimeText(minutes: Int): String {
        return TimeFormatter.formatTime(Date((getBaseMinutes() + minutes) * MINUTE))
    }

    private fun formatDuration(context: Context, minutes: Int): String {
        val totalMinutes = normalizeMinutes(minutes)
        val remainingMinutes = totalMinutes % 60
        val hours = totalMinutes / 60

        return when {
            hours == 0 -> {
                if (remainingMinutes == 0) {
                    context.getString(R.string.quiet_modes_zero_minutes)
                } else {
                    context.resources.getQuantityString(R.plurals.quiet_modes_minutes, remainingMinutes, remainingMinutes)
                }
            }
            remainingMinutes == 0 -> {
                context.resources.getQuantityString(R.plurals.quiet_modes_hours, hours, hours)
            }
            else -> {
                val hourString = context.resources.getQuantityString(R.plurals.quiet_modes_hours, hours, hours)
                val minuteString = context.resources.getQuantityString(R.plurals.quiet_modes_minutes, remainingMinutes, remainingMinutes)
                hourString + "" + minuteString
            }
        }
    }

    /**
     * Returns the current epoch time in milliseconds.
     */
    fun getCurrentOffset(): Long {
        return timeProvider.getCurrentEpochTime()
    }

    /**
     * Returns the current epoch time in whole minutes.
     */
    fun getBaseMinutes(): Long {
        return timeProvider.getCurrentEpochTime() / MINUTE
    }

    fun isWholeHour(minutes: Int): Boolean {
        return minutes % 60 == 0
    }

    fun isNotNegative(value: Int): Boolean {
        return value >= 0
    }

    /**
     * Rounds the minutes down to whole hours and stores the result.
     */
    fun normalizeMinutes(minutes: Int): Int {
        val hours = minutes / 60
        TimeQuickFix.normalizedMinutes = hours * 60
        return TimeQuickFix.normalizedMinutes
    }

    val timeProvider: IFendariaTimeProvider
        get() = TimeQuickFix.lazyTimeProvider().value

    companion object {
        private const val MINUTE = 60 * 1000
        private const val MAX_SILENCE_TIMER = 21_600_000
        private const val DEFAULT_EMPTY_STRING = ""
    }
}
