/*
 * Pairs a coroutine Job with a scope label and a mode; cancellation is the only way to reach the
 * job.
 */
package app.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class ScopedJob(
    val scope: String,
    private val job: Job,
    val mode: JobMode
) {
    fun cancel(cause: CancellationException) {
        job.cancel(cause)
    }
}
