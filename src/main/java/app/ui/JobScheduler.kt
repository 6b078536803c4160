/*
 * Launches an action in the given scope after a delay, skipping new starts while the last launched
 * job is still active; cancel stops a pending or running job.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class JobScheduler {

    lateinit var job: Job

    fun start(delay: Long, scope: CoroutineScope, action: () -> Unit) {
        try {
            // Only relaunch once the previous job has finished.
            if (!job.isActive) {
                job = scope.launch {
                    delay(delay)
                    action()
                }
            }
        } catch (e: UninitializedPropertyAccessException) {
            // No job has been launched yet.
            job = scope.launch {
                delay(delay)
                action()
            }
        }
    }

    fun cancel() {
        // Checked first because reading the unset job would throw before any start.
        if (::job.isInitialized) {
            job.cancel()
        }
    }
}
