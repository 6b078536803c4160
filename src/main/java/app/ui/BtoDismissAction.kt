/*
 * Turns a dismissal on the fragment's view model into a function value that takes no arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertFragment

class BtoDismissAction(
    val fragment: BtoInsulinDoseReminderAlertFragment
) : () -> Unit {
    override fun invoke() {
        // The view model is read from the fragment at call time.
        fragment.viewModel.onDismiss()
    }
}
