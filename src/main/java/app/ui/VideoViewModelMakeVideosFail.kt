/*
 * Forwards a suspending call to the view model's onBoardStateChecker.makeVideosFail and returns
 * its result.
 */
package app.ui

import com.fendaria.phoenix.ui.VideoViewModel

class VideoViewModelMakeVideosFail(val viewModel: VideoViewModel) {
    suspend operator fun invoke() =
        viewModel.onBoardStateChecker.makeVideosFail()
}
