/*
 * Turns a picked Calendar into a LocalTime, passes it to onTimeSelected, then closes the picker by
 * setting isPickerOpen to false.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.time.LocalTime
import java.util.Calendar

class TimePickerCallback(
	private val onTimeSelected: (LocalTime) -> Unit,
	private val isPickerOpen: MutableState<Boolean>
) : (Calendar) -> Unit {

	override fun invoke(calendar: Calendar) {
		// Converting in the calendar's own zone keeps the wall-clock time that was picked.
		val time = calendar.toInstant()
			.atZone(calendar.timeZone.toZoneId())
			.toLocalTime()
		onTimeSelected(time)
		isPickerOpen.value = false
	}
}
