/*
 * A callback that passes each new snooze duration straight to the view model's
 * onSnoozeDurationChanged.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

internal class SnoozeDurationChangeHandler(private val viewModel: BtoConnectionsReminderViewModel) : (Int) -> Unit {
    override fun invoke(snoozeDuration: Int) {
        viewModel.onSnoozeDurationChanged(snoozeDuration)
    }
}
