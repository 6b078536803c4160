/*
 * Forwards a NumberPicker's scroll state to the fragment's view model through minutesScrolling. It
 * passes true for any state other than SCROLL_STATE_IDLE and false once the picker is idle.
 */
package app.ui

import android.widget.NumberPicker
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesFragment

class DelayPickerScrollListener2(val fragment: ShareInviteFollowerDelayHoursMinutesFragment) :
    NumberPicker.OnScrollListener {
    override fun onScrollStateChange(view: NumberPicker?, scrollState: Int) {
        fragment.viewModel.minutesScrolling(scrollState != NumberPicker.OnScrollListener.SCROLL_STATE_IDLE)
    }
}
