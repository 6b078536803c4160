/*
 * Suspends the caller until the lifecycle reaches STARTED, or returns at once if it already has.
 */
package app.ui

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

@MainThread
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }

    var subscription: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine { continuation ->
            subscription = ResumeOnStartObserver(continuation)

            addObserver(subscription!!)
        }
    } finally {
        // This runs after a resume or a cancellation, so the observer is removed either way.
        subscription?.let { handler -> removeObserver(handler) }
    }
}
