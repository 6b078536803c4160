/*
 * Starts a consent load on the main dispatcher in the caller's scope, hands the pending job to a
 * view-backed target's tracker, then suspends until the load's result is ready.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ConsentLoadLambda(
    private val imageSource: ImageSource,
    private val loader: ConsentLoader,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Main.immediate runs the block without redispatching when the caller is already on the
        // main thread.
        val deferred = scope.async(Dispatchers.Main.immediate) {
            loadConsent(loader, imageSource)
        }
        // Let a view-backed target keep track of the pending job
        imageSource.target.let { target ->
            if (target is ViewContainer) {
                ImageDefaults.forView(target.getView()).track(deferred)
            }
        }
        return deferred.await()
    }
}
