package app.ui

import android.view.KeyEvent
import android.widget.MediaController
import com.fendaria.phoenix.ui.VideoViewActivity

class VideoMediaController(val activity: VideoViewActivity?) : MediaController(activity) {

    // The back key closes the video activity instead of only the controller.
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            activity?.finish();
            return true;
        }

        return super.dispatchKeyEvent(event);
    }
}
