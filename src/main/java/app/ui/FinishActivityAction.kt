/*
 * Callback that finishes the given VideoViewActivity when it is invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.VideoViewActivity

class FinishActivityAction(private val activity: VideoViewActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
