/*
 * Click callback that forwards the ComposeView and the fragment's NavController to its view
 * model's onGoBackClicked.
 */
package app.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogFragment

internal class TransmitterCancelSearchAction(
    @JvmField val fragment: TransmitterCancelSearchDialogFragment,
    @JvmField val composeView: ComposeView
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onGoBackClicked(composeView, fragment.findNavController())
    }
}
