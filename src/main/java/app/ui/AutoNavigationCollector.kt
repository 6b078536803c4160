/*
 * Collects the dialog view model's navigation state flow and hands each emitted state to a
 * NavigationEventCollector bound to the same dialog.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensDoseSyncScanningErrorsDialog

internal class AutoNavigationCollector(
    private val dialog: G7PensDoseSyncScanningErrorsDialog,
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend fun collectNavigation() {
        dialog.viewModel.autoNavigationRelay.navigationStateFlow.collect(NavigationEventCollector(dialog))
    }
}
