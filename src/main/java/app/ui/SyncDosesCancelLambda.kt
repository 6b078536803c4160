/*
 * Handles cancel on the sync-doses confirmation screen: the view model logs Cancel against the
 * fragment's nav controller, then navigates to the cancel target.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesBasicConfirmationFragment

internal class SyncDosesCancelLambda(
  private val viewModelInstance: G7PensSyncDosesBasicConfirmationFragment,
) : () -> Unit {

  override fun invoke() {
    val fragment = viewModelInstance
    val viewModel = fragment.viewModel
    viewModel.logNavId(fragment.findNavController(), ButtonAction.Cancel)
    viewModel.navigateTo(NavTarget.CANCEL)
  }

}
