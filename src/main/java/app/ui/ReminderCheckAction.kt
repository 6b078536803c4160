/*
 * Callable action that reads the view model's current reminder state and triggers at most one of
 * two callbacks.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

class ReminderCheckAction(
    val viewModel: BtoConnectionsReminderViewModel,
    val onReminder: () -> Unit,
    val onSelectable: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The unchecked cast throws ClassCastException if the value is not a DisplayConfig.
        val reminder = viewModel.connectionsReminderState.value as DisplayConfig
        // hasReminder is checked before selectable; if neither is true, nothing runs.
        if (reminder.hasReminder) {
            onReminder()
        } else if (reminder.selectable) {
            onSelectable()
        }
    }
}
