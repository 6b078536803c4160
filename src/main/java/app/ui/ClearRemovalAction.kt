package app.ui

import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel

/**
 * Callback that clears the pairing removal flow in the [viewModel] and then
 * runs the provided [onDone] continuation.
 */
internal class ClearRemovalAction(
    private val viewModel: PairingSelectionScreenViewModel,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.clearRemovalFlow()
        onDone()
    }
}
