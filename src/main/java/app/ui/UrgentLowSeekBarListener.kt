/*
 * Copies each seek bar progress change into the fragment view model's urgentLowProgress value, and
 * logs one bulk-data entry when the user releases the thumb.
 */
package app.ui

import android.widget.SeekBar
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment

class UrgentLowSeekBarListener(
	private val fragment: ShareInviteFollowerNotificationSettingsFragment,
	private val seekBar: SeekBar) : SeekBar.OnSeekBarChangeListener {
	override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
		fragment.viewModel.urgentLowProgress.value = progress
	}

	override fun onStartTrackingTouch(seekBar: SeekBar) {}

	/**
	 * Formats the progress of the seek bar passed at construction, not the callback argument, with
	 * urgentLowConstants before logging it.
	 */
	override fun onStopTrackingTouch(seekBar: SeekBar) {
		fragment.viewModel.logBulkData(ShareInviteFollowerNotificationSettingsViewModel.ButtonAction.UrgentLowProgress,
			fragment.viewModel.progressText(fragment.viewModel.urgentLowConstants,
				this.seekBar.progress)
		)
	}
}
