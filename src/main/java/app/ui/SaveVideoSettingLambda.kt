/*
 * Suspending callable that forwards to the view model's saveVideoSetting, so it must run in a
 * coroutine.
 */
package app.ui

import com.fendaria.phoenix.ui.VideoViewModel

class SaveVideoSettingLambda(private val model: VideoViewModel) {
    suspend operator fun invoke() {
        model.saveVideoSetting()
    }
}
