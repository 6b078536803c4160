/*
 * Logs Health Connect activation once per view model when it reports true. A true value launches
 * ConnectionsPermissionsLambda in the view model's scope, then sets the view model's flag so later
 * true values do nothing.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel
import kotlinx.coroutines.launch

class HealthConnectEnabledObserver : (Boolean) -> Unit {
    private val viewModel: ConnectionsScreenViewModel

    constructor(viewModel: ConnectionsScreenViewModel) {
        this.viewModel = viewModel
    }

    override fun invoke(it: Boolean) {
        if (it && !viewModel.isHealthConnectEnabledAndActiveAlreadyLogged.get()) {
            viewModel.viewModelScope.launch(block = ConnectionsPermissionsLambda(viewModel, null))
            // launch returns without waiting, so the flag is set as soon as the coroutine starts.
            viewModel.isHealthConnectEnabledAndActiveAlreadyLogged.set(true)
        }
    }
}
