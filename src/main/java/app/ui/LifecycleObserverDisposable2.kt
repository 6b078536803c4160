/*
 * Compose effect result that removes a lifecycle observer from its owner's lifecycle when the
 * effect is disposed.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

public class LifecycleObserverDisposable2(
  private val owner: LifecycleOwner,
  private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
  public override fun dispose() {
    owner.lifecycle.removeObserver(observer)
  }
}
