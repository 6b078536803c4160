/*
 * Reads the job currently held in a Compose mutable state, possibly null.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

@MarkerAnnotation
object JobState {

    @JvmStatic
    fun currentJob(state: MutableState<Job?>): Job? {
        return state.value
    }
}
