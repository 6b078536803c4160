/*
 * Ties a deferred page result to a view and treats the task as live only while it is still the
 * pending entry of that view's request manager.
 */
package app.ui

import android.view.View
import kotlinx.coroutines.Deferred

class ViewDeferredDisposable : PageTask {
    private val view: View
    /**
     * Volatile, so a replaced deferred is visible to other threads without locking.
     */
    @Volatile override var deferred: Deferred<PageResult>

    constructor(view: View, job: Deferred<PageResult>) {
        this.view = view
        this.deferred = job
    }

    override val isDisposed: Boolean
        get() {
            val manager = ImageDefaults.requestManager(this.view)
            // pendingState is compared while holding the manager's lock, so the check stays
            // consistent with other code that locks the same manager.
            synchronized(manager) {
                val state = manager.pendingState
                if (this !== state) {
                    return true
                }
                return false
            }
        }

    override fun dispose() {
        // Disposing only while still pending keeps this task from cancelling a newer task that has
        // replaced it on the same view.
        if (!this.isDisposed) {
            ImageDefaults.requestManager(this.view).dispose()
        }
    }


}
