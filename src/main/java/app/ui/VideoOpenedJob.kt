package app.ui

import com.fendaria.phoenix.ui.VideoViewModel

/** Stores that the video was opened (the view model's opened flag under its video key). */
class VideoOpenedJob(private val viewModel: VideoViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.saveVideoSetting()
    }
}
