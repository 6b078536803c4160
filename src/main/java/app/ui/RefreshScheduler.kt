/*
 * Tracks a refreshing flag in a MutableStateFlow on the given scope. The flag is set true on
 * construction. restart schedules it to fall back to false after intervalMillis, replacing any
 * pending timer. stop cancels that timer, so the flag keeps its current value.
 */
package app.ui

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RefreshScheduler(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    private val intervalMillis: Long = TimeUnit.MINUTES.toMillis(1)
) {
    companion object {
        const val TAG = ""
    }

    private var job: Job? = null

    val refreshing = MutableStateFlow(false)

    init {
        scope.launch { refreshing.value = true }
    }

    fun restart() {
        // Cancelling first means repeated restarts push the reset back by a full interval, e.g.
        // restarts at 0s and 30s with the one-minute default clear the flag at 90s.
        job?.cancel()
        job = scope.launch {
            delay(intervalMillis)
            refreshing.value = false
        }
    }

    fun stop() {
        job?.cancel()
    }

    private fun start() {
        scope.launch { refreshing.value = true }
    }
}
