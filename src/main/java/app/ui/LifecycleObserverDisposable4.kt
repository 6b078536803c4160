/*
 * Removes the given observer from the owner's lifecycle when the Compose disposable effect that
 * returned this is disposed.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable4(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // Only this observer is detached.
        owner.lifecycle.removeObserver(observer)
    }
}
