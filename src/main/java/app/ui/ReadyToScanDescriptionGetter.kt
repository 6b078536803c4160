/*
 * Function object that reads the description from the fragment's scan view model afresh on every
 * call.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

class ReadyToScanDescriptionGetter(private val fragment: G7PensReadyToScanNovoPenHostDialogFragment): () -> Any? {
    override fun invoke()= fragment.scanViewModel.getDescription
}
