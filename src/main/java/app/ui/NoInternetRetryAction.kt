/*
 * Wraps the view model's no-internet dialog retry handler as a plain no-argument callback.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.connections.BtoConnectionsHomeViewModel

class NoInternetRetryAction(private val viewModel: BtoConnectionsHomeViewModel) :
    Function0<Unit> {

    override fun invoke() {
        viewModel.onNoInternetDialogRetry()
    }
}
