@file:JvmName("DurationFormatter")

package app.ui

/**
 * Picks the string resource and its arguments for a duration given in seconds.
 */
fun format(sensorSecondsSeconds: Long, sensorResult: PageLayout): SensorChoices {
    // Under a minute: seconds only
    if (sensorSecondsSeconds < 60) {
        return SensorChoices(
            sensorResult.secondsRes,
            arrayOf(sensorSecondsSeconds.toString())
        )
    }

    // If the duration is exactly 1 minute return 1 minute
    if (sensorSecondsSeconds == 60L) {
        return SensorChoices(
            sensorResult.minuteRes,
            arrayOf((sensorSecondsSeconds / 60).toString())
        )
    }

    // Between one and two minutes: one minute and the remaining seconds
    if (sensorSecondsSeconds < 120) {
        return SensorChoices(
            sensorResult.minutesSecondsRes,
            arrayOf((sensorSecondsSeconds / 60).toString(), (sensorSecondsSeconds % 60).toString())
        )
    }

    // Two minutes or more: minutes and the remaining seconds
    return SensorChoices(
        sensorResult.columnCount,
        arrayOf((sensorSecondsSeconds / 60).toString(), (sensorSecondsSeconds % 60).toString())
    )
}
