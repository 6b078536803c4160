/*
 * Wraps a no-argument callback so that each invocation first records a log-in click on the model
 * and then runs the wrapped function.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class LogInClickAction constructor(val model: BtoConnectionsHomeViewModel, val function: () -> Unit) : () -> Unit {
    override fun invoke() {
        model.logLogInClicked()
        function()
    }
}
