/*
 * Advances a SnackbarQueueManager when a snackbar times out or is swiped away: the head is popped,
 * its message is dropped from byMessage, and then showCurrent runs.
 */
package app.ui

import com.google.android.material.snackbar.Snackbar

class SnackbarDismissCallback2(private val host: SnackbarQueueManager) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
        super.onDismissed(transientBottomBar, event)
        // Any other dismiss event leaves the queue and the map untouched.
        when (event) {
            Snackbar.Callback.DISMISS_EVENT_TIMEOUT, Snackbar.Callback.DISMISS_EVENT_SWIPE -> {
                if (host.queue.isNotEmpty()) {
                    val head = host.queue.pop()
                    host.byMessage.remove(head.message.toString())
                }
                host.showCurrent()
            }
        }
    }
}
