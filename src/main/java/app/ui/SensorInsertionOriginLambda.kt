/*
 * Maps the origin reported by the view model's origin flow provider to onboarding state. Origin 2
 * marks onboarding true, and origins 10, 11, 9 and 12 mark it false. Each of these origins is also
 * posted unchanged as the origin flow state. Any other origin posts false and state 1.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel

class SensorInsertionOriginLambda(val viewModel: OnboardingSensorInsertionInstructionsViewModel) {

    /**
     * Resolve the origin flow state for sensor insertion instructions.
     */
    suspend fun resolve() {
        // The id passed to the provider is derived from a seed key, and the same id is reused for
        // every comparison below.
        val originId = NoticeComposables.decode("", (SeedHolder.seedKey() xor 4981).toShort())

        // The origin is queried again for every comparison.
        when {
            viewModel.originFlowProvider.getOriginFor(originId) == 2 -> {
                viewModel._isOnboarding.postValue(true)
                viewModel.originFlowState.postValue(2)
            }
            viewModel.originFlowProvider.getOriginFor(originId) == 10 -> {
                viewModel._isOnboarding.postValue(false)
                viewModel.originFlowState.postValue(10)
            }
            viewModel.originFlowProvider.getOriginFor(originId) == 11 -> {
                viewModel._isOnboarding.postValue(false)
                viewModel.originFlowState.postValue(11)
            }
            viewModel.originFlowProvider.getOriginFor(originId) == 9 -> {
                viewModel._isOnboarding.postValue(false)
                viewModel.originFlowState.postValue(9)
            }
            viewModel.originFlowProvider.getOriginFor(originId) == 12 -> {
                viewModel._isOnboarding.postValue(false)
                viewModel.originFlowState.postValue(12)
            }
            else -> {
                // An origin that no branch lists, such as 5, ends here with onboarding false and
                // state 1.
                viewModel._isOnboarding.postValue(false)
                viewModel.originFlowState.postValue(1)
            }
        }
    }
}
