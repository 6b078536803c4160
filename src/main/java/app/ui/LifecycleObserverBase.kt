/*
 * Abstract lifecycle observer base giving subclasses parameterless main-thread hooks, while the
 * inherited DefaultLifecycleObserver callbacks keep their default behavior.
 */
package app.ui

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver

abstract class LifecycleObserverBase : DefaultLifecycleObserver {
    // No-op main-thread hooks for subclasses to override
    @MainThread
    open fun onCreate() {}

    @MainThread
    open fun onStart() {}

    @MainThread
    open fun onResume() {}

    @MainThread
    open fun onPause() {}

}
