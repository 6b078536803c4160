package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsFragment

/**
 * Handles cancellation of the replay video flag in the Find Spot instructions fragment.
 */
class FindSpotReplayCancelHandler(
    private val fragment: G7PensFindSpotInstructionsFragment
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        // Only reset the replay state when the new value is explicitly true
        if (value == true) {
            G7PensFindSpotInstructionsFragment.resetReplay(fragment)
            val viewModel = G7PensFindSpotInstructionsFragment.replayViewModel(fragment)
            viewModel.cancelReplayVideoFlag()
        }
    }
}
