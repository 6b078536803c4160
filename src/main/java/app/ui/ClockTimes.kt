package app.ui

import com.fendaria.cgmfoundation.dexfoundation.ClockTime

import java.util.ArrayList
import java.util.Calendar

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

import org.json.JSONArray

/** Calendario de hoy con la hora, minutos y segundos de [time]. */
fun toCalendar(time: ClockTime): Calendar = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, time.hours.toInt())
    set(Calendar.MINUTE, time.minutes.toInt())
    set(Calendar.SECOND, time.seconds.toInt())
}

/**
 * true si [now] queda a 15 min o más de [time] tanto en el mismo día
 * como en el día anterior y el siguiente.
 */
fun isWithinWindow(now: Calendar, time: ClockTime): Boolean {
    val window = 15.minutes
    val current = normalized(now)
    val base = normalized(toCalendar(time))
    var result = false
    if ((current.timeInMillis - base.timeInMillis).milliseconds.absoluteValue >= window) {
        base.add(Calendar.DAY_OF_MONTH, -1)
        if ((current.timeInMillis - base.timeInMillis).milliseconds.absoluteValue >= window) {
            base.add(Calendar.DAY_OF_MONTH, 2)
            if ((current.timeInMillis - base.timeInMillis).milliseconds.absoluteValue >= window) {
                result = true
            }
        }
    }
    return result
}

fun toStringList(array: JSONArray): ArrayList<String> {
    val result = ArrayList<String>()
    for (i in 0 until array.length()) {
        result.add(array.getString(i))
    }
    return result
}
