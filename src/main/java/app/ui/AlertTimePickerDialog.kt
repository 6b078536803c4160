/*
 * Time picker dialog that saves the alert schedule through the view model each time the selected
 * time changes, not only when the user confirms it.
 */
package app.ui

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel

class AlertTimePickerDialog(
    private val viewModel: AlertsSettingsScreenViewModel,
    private val isEnabled: Boolean,
    context: Context,
    theme: Int,
    val listener: TimePickerDialog.OnTimeSetListener,
    hour: Int,
    val minute: Int,
    val is24HourView: Boolean
) : TimePickerDialog(context, theme, listener, hour, minute, is24HourView) {

    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // The save is launched as a view-model coroutine before the base dialog handles the
        // change, using the enabled flag fixed at construction.
        viewModel.launchCoroutine { alertScheduleSaveState(viewModel, isEnabled, hourOfDay, minute) }
        super.onTimeChanged(view, hourOfDay, minute)
    }
}
