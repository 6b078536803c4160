/*
 * Closes the given ServiceLocator when the observed lifecycle reaches onDestroy, after the default
 * observer handling has run.
 */
package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleCleanupObserver(
    private val presenter: ServiceLocator
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        presenter.close()
    }
}
