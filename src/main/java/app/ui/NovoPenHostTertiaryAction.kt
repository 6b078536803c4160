/*
 * Zero-argument callback bound to a pen-scanning dialog fragment; each call passes the fragment's
 * navigation controller to the scan view model's tertiary-button handler, which can then navigate.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

internal class NovoPenHostTertiaryAction(private val fragment: G7PensReadyToScanNovoPenHostDialogFragment) :
    Function0<Unit> {
    public override operator fun invoke() {
        G7PensReadyToScanNovoPenHostDialogFragment.scanViewModel(fragment).tertiaryButtonClicked(
            fragment.findNavController(),
        )
    }
}
