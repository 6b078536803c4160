/*
 * Exposes a back action as a no-argument function bound to one dialog fragment.
 */
package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

class BackButtonAction(
    private val fragment: G7PensReadyToScanNovoPenHostDialogFragment
): () -> Unit {

    override fun invoke() {
        // Looks up the fragment's scan view model on every call and hands it the fragment's nav
        // controller with ButtonAction.Back.
        G7PensReadyToScanNovoPenHostDialogFragment.scanViewModelOf(fragment)
            .tryOnBackOrCancelButtonClicked(fragment.findNavController(), ButtonAction.Back)
    }

}
