/*
 * Suspend action that stores the captured minute count as the pen priming maximum time gap.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxTimeGapDialogViewModel

class SetPrimeTimeGapLambda(
    private val model: G7PensPrimeMaxTimeGapDialogViewModel,
    private val minutes: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Minutes are passed unchanged, with no range check here.
        model.g7PensRepository.setPrimeMaximumTimeGapInMinutes(minutes)
    }
}
