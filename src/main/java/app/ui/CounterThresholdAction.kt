/*
 * Callback that acts once the counted state reaches a threshold, clearing a flag and reporting the
 * count.
 */
package app.ui

import androidx.compose.runtime.MutableState

class CounterThresholdAction(private val countState: MutableState<*>, private val resetState: MutableState<Boolean>, private val onReached: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        val count = (countState.value as Number).toInt()
        // For example, a count of 14 does nothing, while 15 sets resetState to false and calls
        // onReached with 15.
        if (count >= 15) {
            resetState.value = false
            onReached(countState.value)
        }
    }
}
