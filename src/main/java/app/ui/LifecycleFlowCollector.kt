/*
 * Collects a flow only while the activity is at least started, and starts collecting again each
 * time it returns to that state.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until the activity's lifecycle is destroyed, so call it from a coroutine that should
 * live as long as the activity.
 */
suspend fun <T> LifecycleFlowCollector(
    activity: AppCompatActivity,
    flow: Flow<T>,
    action: suspend (T) -> Unit,
) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels an unfinished action when a newer value arrives.
        flow.collectLatest(action)
    }
}
