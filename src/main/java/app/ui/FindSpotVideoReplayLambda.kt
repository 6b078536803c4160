/*
 * Restarts the instruction video from its beginning when a true event arrives, then clears the
 * replay flag; false or null events do nothing.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensFindSpotInstructionsDialogFragment

internal class FindSpotVideoReplayLambda(private val fragment: G7PensFindSpotInstructionsDialogFragment) : (Boolean?) -> Unit {
    override fun invoke(event: Boolean?) {
        if (event == true) {
            fragment.videoView?.seekTo(0)
            fragment.videoView?.start()
            fragment.viewModel.cancelReplayVideoFlag()
        }
    }
}
