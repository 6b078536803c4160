/*
 * Callable that reports dismissal of the no-internet dialog to the held view model.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class NoInternetDismissAction(private val viewModel: BtoConnectionsHomeViewModel) : () -> Unit {

    override operator fun invoke() = viewModel.onNoInternetDialogDismissed()
}
