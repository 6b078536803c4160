/*
 * Launches initializeGCS for the stored name on the view model's application scope, using the
 * context from CoroutineDispatchers.getIoContext().
 */
package app.ui

import kotlinx.coroutines.launch

internal class ApplicationScopeLauncher(val viewModel: GcsLoginActivity, val name: String) : () -> Unit {
    override operator fun invoke() {
        // invoke returns at once; initializeGCS runs later inside the launched coroutine.
        viewModel.applicationScope.launch(CoroutineDispatchers.getIoContext()) {
            viewModel.initializeGCS(name)
        }
    }
}
