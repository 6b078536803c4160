/*
 * Serves as the body of a Compose DisposableEffect: each call creates a new observer from the
 * event and callback, registers it on the owner's lifecycle, and returns a result that holds both
 * the owner and that observer.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class LifecycleEffect(
    val owner: LifecycleOwner,
    val event: Lifecycle.Event,
    val function: () -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = RunOnEventObserver(event, function)
        owner.lifecycle.addObserver(observer)

        return LifecycleObserverDisposable5(owner, observer)
    }
}
