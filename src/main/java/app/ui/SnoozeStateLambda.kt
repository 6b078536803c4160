/*
 * Callback that forwards each Boolean snooze state to the view model's onSnoozeStateChanged; a
 * null argument throws NullPointerException.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsReminderViewModel

class SnoozeStateLambda(private val viewModel: BtoConnectionsReminderViewModel) :
    Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        viewModel.onSnoozeStateChanged(p1!!)
    }
}
