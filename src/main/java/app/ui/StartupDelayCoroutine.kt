package app.ui

import com.fendaria.phoenix.ui.MainActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits 500 ms, then runs the follow-up step for the main activity on the
 * main dispatcher.
 */
object StartupDelayCoroutine {
    suspend operator fun invoke(activity: MainActivity) {
        delay(500L)
        withContext(Dispatchers.Main) { activity.acknowledgeCep() }
    }
}
