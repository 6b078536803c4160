/*
 * Resets the cards reorder animation by posting false to the use case's show flag, then to the
 * view model's pending flag.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateViewModel

class CardsReorderResetReference(private val viewModel: GlucoseScreenStateViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel.handleWarmUpCardAnimationUseCase) {
            _showCardsReorderAnimation.postValue(false)
        }
        viewModel.pendingCardsReorderAnimation.postValue(false)
    }
}
