package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

// Observes the lifecycle owner's ON_START event and resumes the continuation.
class ResumeOnStartObserver(private val continuation: CancellableContinuation<Unit>) :
    DefaultLifecycleObserver {
    override fun onStart(lifecycleOwner: LifecycleOwner) {
        continuation.resume(Unit)
    }
}
