/*
 * Reports to the fragment's view model whether the hours NumberPicker is currently scrolling, on
 * every scroll state change.
 */
package app.ui

import android.widget.NumberPicker

import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesFragment

class HoursPickerScrollListener(val fragment: DelayHoursMinutesFragment) : NumberPicker.OnScrollListener {
    override fun onScrollStateChange(view: NumberPicker, scrollState: Int) {
        // Zero is NumberPicker.SCROLL_STATE_IDLE, so touch scrolling and flinging both report
        // true.
        fragment.viewModel.hoursScrolling(scrollState != 0)
    }
}
