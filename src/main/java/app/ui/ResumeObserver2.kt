/*
 * Lifecycle observer that runs a callback on every resume event and ignores all other lifecycle
 * events.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ResumeObserver2(@JvmField val onResume: () -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Fires on each resume, not only the first.
        if (event == Lifecycle.Event.ON_RESUME) onResume()
    }
}
