/*
 * Forwards low-threshold slider movement to the fragment's view model: every progress change,
 * whether made by the user or not, is written to lowProgress, and when a drag ends the formatted
 * progress is logged under ButtonName.LowProgress.
 */
package app.ui

import android.widget.SeekBar

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment

class LowProgressSeekBarListener(
    val fragment: ShareInviteFollowerNotificationSettingsFragment,
    val seekBar: SeekBar
) : SeekBar.OnSeekBarChangeListener
{
    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        fragment.viewModel.lowProgress.value = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}


    override fun onStopTrackingTouch(seekBar: SeekBar) {
        var buttonName = fragment.viewModel
        // Reads the seek bar given to the constructor, not the callback argument.
        buttonName.logBulkData(ButtonName.LowProgress,fragment.viewModel.progressText(
            fragment.viewModel.lowConstants,
            this.seekBar.progress
        ))
    }
}
