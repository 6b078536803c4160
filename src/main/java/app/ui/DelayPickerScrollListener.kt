/*
 * Forwards NumberPicker scroll-state changes to the fragment's view model as a scrolling flag.
 * Each callback is routed through a handler in dispatch that is chosen by key.
 */
package app.ui

import android.widget.NumberPicker

import com.fendaria.phoenix.ui.screens.settings.alerts.DelayHoursMinutesFragment

class DelayPickerScrollListener(
    val fragment: DelayHoursMinutesFragment,
) : NumberPicker.OnScrollListener {
    // Picks the handler from the remainder of the key
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor DispatchKey.current())) {
            7307 -> {
                (os[0] as NumberPicker)
                val num = os[1] as Int
                // Scroll state 0 is NumberPicker.SCROLL_STATE_IDLE, so touch scrolling or flinging
                // reports true and settling back to idle reports false.
                fragment.viewModel.minutesScrolling(num != 0)
                return null
            }
        }
        return null
    }

    override fun onScrollStateChange(
        view: NumberPicker,
        scrollState: Int,
    ) {
        // Passes the picker and the raw scroll state under the fixed key 1158431.
        dispatch(1158431, view, scrollState)
    }

    fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
