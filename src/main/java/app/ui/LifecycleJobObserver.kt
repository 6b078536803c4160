/*
 * Ties a coroutine job to a lifecycle: after start registers it, owner destruction unregisters the
 * observer and cancels the job.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleJobObserver (val lifecycle: Lifecycle, val job : Job) : LifecycleObserverBase() {
	override fun onDestroy(owner: LifecycleOwner) {
		// Unregistering first stops further lifecycle callbacks before the job is cancelled.
		stop()
		cancel()
	}

	override fun cancel() {
		job.cancel()
	}

	override fun start() {
		lifecycle.addObserver(this)
	}

	override fun stop() {
		lifecycle.removeObserver(this)
	}
}
