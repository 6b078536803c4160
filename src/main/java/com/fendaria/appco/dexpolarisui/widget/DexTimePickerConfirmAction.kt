/*
 * Copies the hour and minute picked in a time picker into a calendar, reports that calendar, then
 * dismisses.
 */
package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.material3.TimePickerState
import app.ui.MarkerAnnotation
import java.util.Calendar

@MarkerAnnotation
private class DexTimePickerConfirmAction(
    private val calendar: Calendar,
    private val state: TimePickerState,
    private val onTimeSelected: (Calendar) -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The passed calendar is changed in place, so its date and seconds keep their earlier
        // values.
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, state.hour)
            set(Calendar.MINUTE, state.minute)
        }
        onTimeSelected(calendar)
        onDismiss()
    }
}
