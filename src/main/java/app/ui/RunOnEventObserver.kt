/*
 * Lifecycle observer that runs its action each time the chosen event arrives and ignores every
 * other event; it never unregisters itself, so a recurring event reruns the action.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class RunOnEventObserver(private val targetEvent: Lifecycle.Event, private val action: () -> Unit) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == targetEvent) {
            action()
        }
    }
}
