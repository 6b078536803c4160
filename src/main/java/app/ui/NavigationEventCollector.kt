/*
 * Turns each flow emission into navigation on a dialog's nav controller, with the destination
 * chosen by the emitted state's event.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensDoseSyncScanningErrorsDialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted dialog state to a navigation action on the [dialog]'s nav controller.
 */
internal class NavigationEventCollector<T>(
    private val dialog: G7PensDoseSyncScanningErrorsDialog,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any emitted value that is not a DialogUiState makes this cast throw.
        val event = (value as DialogUiState).state
        // Other event types match neither branch, so nothing navigates.
        when (event) {
            is EmptyMessageState -> dialog.findNavController().navigate(R.id.action_empty_message)
            is ErrorMessageState -> dialog.findNavController().navigate(R.id.action_error_message)
        }
    }
}
