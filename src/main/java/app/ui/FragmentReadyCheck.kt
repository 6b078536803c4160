/*
 * Wraps a ready-to-scan dialog fragment as a no-argument Boolean function that reports whether its
 * scan animation state is the interruption-on-sync-doses state.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensReadyToScanNovoPenHostDialogFragment

class FragmentReadyCheck(private val fragment: G7PensReadyToScanNovoPenHostDialogFragment) : () -> Boolean {

    override operator fun invoke(): Boolean  {
        return fragment.scanViewModel.novoPenScanProcessAnimationState.currentState() == ScanState.INTERRUPTION_ON_SYNC_DOSES
    }

}
