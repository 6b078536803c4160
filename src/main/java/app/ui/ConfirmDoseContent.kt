/*
 * Composable body of the confirm dose screen. It reads the dose time from the fragment's view
 * model as Compose state and hands it to ConfirmDoseState, together with back, click and log
 * actions built from the same fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.confirmdose.ConfirmDoseFragment

/** Content of the confirm dose timings screen. */
@Composable
fun ConfirmDoseContent(fragment: ConfirmDoseFragment) {
    // collectAsState subscribes to the flow and recomposes whenever it emits a new dose time.
    val confirmDoseTime = fragment.viewModel.confirmDoseTimeFlow.collectAsState()

    // The State object itself is passed on, not its current value.
    ConfirmDoseState(
        confirmDoseTime,
        ConfirmDoseBackAction(fragment),
        ConfirmDoseClickAction(fragment),
        ConfirmDoseLogAction(fragment)
    )
}
