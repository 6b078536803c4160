/*
 * Prepares the max time gap dialog: clamps the pen profile's reading interval to 1–10, posts its
 * matching index and disables saving.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxTimeGapDialogViewModel

class TimeGapIndexInitializer(
    private val penSession: PenSession2,
    private val maxTimeGapDialogViewModel: G7PensPrimeMaxTimeGapDialogViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val r = penSession.getPenProfile().readingOptions.interval
        // For example, an interval of 15 becomes 10, and 0 becomes 1.
        val clamped = if (r > 10) 10 else if (r < 1) 1 else r
        val idx = maxTimeGapDialogViewModel.getIndexForValue(clamped)
        maxTimeGapDialogViewModel.initialIndex.postValue(idx)
        maxTimeGapDialogViewModel._canSave.postValue(false)
    }
}
