package app.ui

import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class SensorPairingCodeReference(private val receiver: ResourceProvider) : Function1<StartSensorArgs, Any?> {
  override fun invoke(p1: StartSensorArgs): Any? {
    return receiver.getSensorPairingCode(p1);
  }
}
