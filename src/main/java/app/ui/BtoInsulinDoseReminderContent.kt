/*
 * Builds the insulin dose reminder sheet by reading the fragment's view-model flows as
 * lifecycle-aware state and passing them to ConnectionsBottomSheet, along with two callbacks tied
 * to the same fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertFragment

// BTO insulin dose reminder composable
class BtoInsulinDoseReminderContent(
    private val fragment: BtoInsulinDoseReminderAlertFragment,
) {
    @Composable
    operator fun invoke() {
        val fragment2 = fragment
        val terminationState = fragment2.viewModel.terminationDisplayState.collectAsStateWithLifecycle()
        val onToEventTerminate = BtoDoseRecommendationRef(fragment = fragment)
        // Collection follows the lifecycle and pauses below STARTED by default, so the sheet picks
        // up the latest value when the screen is visible again.
        val doseRecommendation = fragment2.viewModel.doseRecommendation.collectAsStateWithLifecycle()
        val scheduledTime = fragment2.viewModel.scheduledDoseTime.collectAsStateWithLifecycle()
        ConnectionsBottomSheet(doseRecommendation, onToEventTerminate, BtoDismissAction(fragment = fragment), scheduledTime)
    }
}
