/*
 * Supplies a Lifecycle that stays resumed. Each added DefaultLifecycleObserver gets onCreate,
 * onStart and onResume in turn with one shared owner. Removing an observer does nothing.
 */
package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal object NoOpLifecycle : Lifecycle() {

    @JvmField
    val lifecycleOwner: LifecycleOwner = ScreenLifecycleOwner()

    override fun addObserver(observer: LifecycleObserver) {
        if (observer is DefaultLifecycleObserver) {
            observer.onCreate(lifecycleOwner)
            observer.onStart(lifecycleOwner)
            observer.onResume(lifecycleOwner)
        } else {
            // Only DefaultLifecycleObserver callbacks can be called directly, so any other
            // observer type fails with its own text as the message.
            throw IllegalArgumentException("$observer")
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        // no op
    }

    override val currentState: State get() = State.RESUMED

    override fun toString(): String = ""
}
