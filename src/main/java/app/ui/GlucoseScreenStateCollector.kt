/*
 * Drives the pending card reorder animation from glucose screen state changes. The LiveData screen
 * state becomes a lazily started StateFlow beginning at None. GlucosePairMapper folds it into
 * pairs, and GlucoseStateTransitionFlow wraps those pairs. Because a StateFlow never completes,
 * the collection runs until the coroutine is cancelled.
 */
package app.ui

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

class GlucoseScreenStateCollector(
    private val viewModel: GlucoseScreenStateViewModel
) {
    suspend fun invokeSuspend() {
        // The fold's seed pairs null with the current LiveData value, or with None while the
        // LiveData has no value.
        GlucoseStateTransitionFlow(
            viewModel.screenState
                .asFlow()
                .stateIn(
                    viewModel.viewModelScope,
                    SharingStarted.Lazily,
                    GlucoseScreenStates.None
                )
                .runningFold(
                    null to (viewModel.screenState.value ?: GlucoseScreenStates.None),
                    GlucosePairMapper(
                        null
                    )
                )
        ).collect(
            PendingReorderAnimationCollector(viewModel.pendingCardsReorderAnimation)
        )
    }
}
