package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensDoseSyncScanningErrorsDialog

object ScanningErrorsCollector {

    suspend fun collect(
        dialog: G7PensDoseSyncScanningErrorsDialog) {
        val viewLifecycleOwner = dialog.viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // Runs the dialog's block each time the view lifecycle reaches STARTED
        viewLifecycleOwner.repeatOnLifecycle(state, ScanningErrorsStartedBlock(dialog, null))
    }
}
