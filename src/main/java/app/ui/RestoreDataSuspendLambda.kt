/*
 * A suspending callback that asks the main view model's restoration utilities to restore initial
 * data if needed, passing false.
 */
package app.ui

import com.fendaria.phoenix.ui.MainActivityViewModel

class RestoreDataSuspendLambda(@JvmField val viewModel: MainActivityViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.dataRestorationUtils.restoreInitialDataIfNeeded(false)
    }
}
