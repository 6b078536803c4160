/*
 * First clears skipNextReset in the view model's state. Then it launches a coroutine that runs
 * reloadCoroutine on the same model.
 */
package app.ui

import com.fendaria.appco.dexmessagingui.acm.viewmodel.ACMViewModel

class ResetViewModelLambda(val viewModel: ACMViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.update {
            it.copy(
                skipNextReset = false
            )
        }
        viewModel.launchCoroutine {
            reloadCoroutine(viewModel)
        }
    }
}
