/*
 * Stores the pairing code from a TextFlag or LabeledFlag state on the view model and leaves it
 * unchanged for any other state. Each call then returns a new LiveData holding the view model's
 * last pairing code.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogViewModel

internal class PairingCodeLiveDataProvider(
    private val viewModel: EditPairingCodeDialogViewModel
) : (UiStateBase) -> MutableLiveData<String> {
    override fun invoke(callbackState: UiStateBase): MutableLiveData<String> {
        when (callbackState) {
            is TextFlag -> viewModel.lastPairingCode = callbackState.value
            is LabeledFlag -> viewModel.lastPairingCode = callbackState.value
            else -> {}
        }
        return MutableLiveData(viewModel.lastPairingCode)
    }
}
