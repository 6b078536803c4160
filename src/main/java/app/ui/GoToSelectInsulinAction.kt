/*
 * Gives a no-argument callback that asks the fragment's view model to open the select-insulin
 * screen.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensSyncDosesConfirmNewDosesFragment

class GoToSelectInsulinAction(
  private val fragment: G7PensSyncDosesConfirmNewDosesFragment
) : () -> Unit {
  override fun invoke() {
    // The nav controller is looked up on every call, and findNavController throws if the fragment
    // has no NavController.
    fragment.viewModel
        .goToSelectInsulinScreen(fragment.findNavController())
  }
}
