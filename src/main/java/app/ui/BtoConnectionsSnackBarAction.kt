package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

/**
 * Shows the snackbar, launches a coroutine on the model's bulk data logger, then runs the given action.
 */
class BtoConnectionsSnackBarAction(
    private val model: BtoConnectionsHomeViewModel,
    private val action: Function0<Unit>
) : Function0<Unit> {
    override fun invoke() {
        model.showSnackBar()
        model.bulkDataLogger.launchCoroutine {
            model.setReminderArgument(null)
        }
        action()
    }
}
