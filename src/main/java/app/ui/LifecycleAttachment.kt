/*
 * Ties an image request's lifetime to a Lifecycle and to the container's view. On start it
 * registers with the view's request manager, and on dispose it cancels the job and removes its
 * observers.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

internal class LifecycleAttachment(
    private val serviceController: ServiceController,
    private val request: ImageRequest,
    private val container: ViewContainer<*>,
    private val lifecycle: Lifecycle, private val job: Job
) : AttachmentDelegate() {

    /**
     * If the view is not attached to a window, the delegate goes back to the request manager and
     * the caller is cancelled instead of going on.
     */
    override fun ensureAttached() {
        if (!container.view.isAttachedToWindow) {
            requestManager(container.view).setRequest(this)
            throw CancellationException(EncodedStrings.decode("", (EncodingKeys.seed() xor 0x50ca).toShort()))
        }
    }

    override fun dispose() {
        job.cancel()
        (container as? LifecycleObserver)?.let { lifecycle.removeObserver(it) }
        lifecycle.removeObserver(this)
    }

    override fun start() {
        lifecycle.addObserver(this)
        // Re-adds the container so it is registered after this delegate
        (container as? LifecycleObserver)?.apply {
            lifecycle.removeObserver(this)
            lifecycle.addObserver(this)
        }
        requestManager(container.view).setRequest(this)
    }

    /**
     * Only clears the view's request manager. Cancelling the job and removing the observers is
     * left to dispose.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        requestManager(container.view).clear()
    }
}
