/*
 * Suspends for a set time, then sets a Compose boolean state to true.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagSetter(
    private val delayMillis: Long,
    private val state: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // If the coroutine is cancelled during the delay, the flag stays unchanged.
        delay(delayMillis)
        state.value = true
    }
}
