/*
 * Wraps a no-argument callback that tells the Health Connect details fragment its removal
 * finished.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectDetailsFragment

internal class HealthConnectRemoveCallback(
  private val fragment: HealthConnectDetailsFragment,
) : () -> Unit {
  override fun invoke() {
    fragment.onRemoveComplete()
  }
}
