/*
 * Composable callable that collects the fragment view model's btoErrorFlow as lifecycle-aware
 * state and renders DailyRequirementsScreen with that state and six action objects, each bound to
 * the same fragment.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.dailyrequirements.DailyRequirementsFragment

class BtoErrorContentLambda(
    val fragment: DailyRequirementsFragment,
) {
    @Composable
    operator fun invoke() {
        // The State object is passed on unread, so DailyRequirementsScreen reads it itself;
        // collection pauses while the lifecycle is below STARTED.
        val btoErrorFlowAsState =
            fragment.viewModel.btoErrorFlow
                .collectAsStateWithLifecycle()
        DailyRequirementsScreen(
            btoErrorFlowAsState,
            DailyRequirementsBackAction(fragment),
            DailyRequirementsCloseAction(fragment),
            DailyRequirementsStartAction(fragment),
            DailyRequirementsBeginEpisodeAction(fragment),
            DailyRequirementsErrorDismissAction(fragment),
            DailyRequirementsErrorRetryAction(fragment),
        )
    }
}
