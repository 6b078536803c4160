/*
 * Forwards a click to the dialog fragment's view model to cancel the search.
 */
package app.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogFragment

class ContentLambda4(
  val fragment: TransmitterCancelSearchDialogFragment,
  val view: ComposeView
) : Function0<Unit> {
  override fun invoke() {
    // The nav controller is looked up on each call, so the fragment must still be in a navigation
    // host.
    fragment.viewModel.onCancelSearchClicked(view, fragment.findNavController())
  }
}
