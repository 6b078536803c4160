/*
 * When invoked, shows a non-cancelable Material alert dialog over the video activity. Its single
 * positive button runs a FinishActivityAction for that same activity, so confirming closes it.
 */
package app.ui

import com.fendaria.phoenix.ui.VideoViewActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class VideoActivityDialogAction(private val activity: VideoViewActivity) : () -> Unit {
    override fun invoke() {
        // This action is created first so the positive button's listener can wrap it.
        val finishAction = FinishActivityAction(activity)

        val dialog = MaterialAlertDialogBuilder(activity, ResourceIds69.style)
            .setTitle(ResourceIds79.titleText)
            .setMessage(ResourceIds79.messageText)
            .setPositiveButton(ResourceIds79.positiveText, DismissClickListener2(finishAction))
            .setCancelable(false)

        dialog.showDialog(DisableDialogCancelAction())
    }
}
