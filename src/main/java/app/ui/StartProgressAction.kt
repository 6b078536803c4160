package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

/**
 * Starts progress on the fragment's view model using the default argument.
 */
class StartProgressAction(
    val fragment: G7PensReadyToScanNovoPenHostDialogFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.scanViewModel
        viewModel.startProgress()
    }
}
