/*
 * Forwards scroll state changes of the hours NumberPicker to the fragment's view model as a
 * scrolling flag.
 */
package app.ui

import android.widget.NumberPicker
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesFragment

class HoursScrollListener(
    private val fragment: ShareInviteFollowerDelayHoursMinutesFragment
) : NumberPicker.OnScrollListener {

    /**
     * Hours picker is scrolling
     */
    override fun onScrollStateChange(view: NumberPicker?, scrollState: Int) {
        // Touch scrolling and fling both count as scrolling, and only the idle state reports
        // false.
        fragment.viewModel.hoursScrolling(scrollState != SCROLL_STATE_IDLE)
    }
}
