/*
 * Wraps a coroutine Job with a tag and completion callbacks; cancel passes its reason to the job.
 */
package app.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class CancellableJobHolder(
    val tag: String,
    val job: Job,
    val callbacks: CompletionCallback,
) {
    fun cancel(reason: CancellationException) {
        job.cancel(reason)
    }

    // Equality and hash ignore the job.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (CancellableJobHolder::class.java != other?.javaClass) return false
        other as CancellableJobHolder
        if (tag != other.tag) return false
        // Callbacks match only by reference, so distinct but equal callback objects make holders
        // unequal.
        if (callbacks !== other.callbacks) return false
        return true
    }

    override fun hashCode(): Int {
        return tag.hashCode() * 31 + callbacks.hashCode()
    }
}
