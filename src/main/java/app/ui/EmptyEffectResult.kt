/*
 * Disposable effect result whose dispose does nothing, for effects needing no cleanup.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult

@GeneratedMarker
class EmptyEffectResult : DisposableEffectResult {
  override fun dispose(): Unit = Unit
}
