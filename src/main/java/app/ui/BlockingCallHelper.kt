/*
 * Builds a NavigationResult by running NavigationRunner inside runBlocking, which blocks the
 * calling thread, so callers must stay off the main thread.
 */
package app.ui

import androidx.annotation.WorkerThread
import kotlinx.coroutines.runBlocking

object BlockingCallHelper {
    @WorkerThread
    fun loadBlocking(
        executor: ServiceController,
        request: ImageRequest
    ): NavigationResult =
        runBlocking {
            NavigationRunner(executor, request)
        }
}
