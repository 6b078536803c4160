/*
 * Asks the resource provider for the sensor pairing code string that matches the given UI state.
 */
package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorPairingCodeReference(private val receiver: ResourceProvider) : Function1<UiStateBase, String> {
  override fun invoke(p1: UiStateBase): String {
    return receiver.getSensorPairingCode(p1);
  }
}
