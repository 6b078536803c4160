/*
 * Wraps one suspending call that adds an event through the confirmation view model, passing null
 * as its argument.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationViewModel

class LogInsulinContinuation(
    private val model: LogInsulinConfirmationViewModel,
) {

    suspend fun run(): Any? = model.addEvent(null)
}
