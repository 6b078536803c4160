/*
 * Zero-argument Kotlin function whose case 5814 returns
 * SensorSetupStep.InsertNewSensorNow.insertNowSerializer(), so invoke yields either that
 * serializer or null depending on the reduced token.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class InsertSensorFunction0 implements Function0 {
  @Override
  public final Object invoke() {
    return dispatchLocal(814050);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    switch (driverToken % (0xBE4E639F ^ cipherKey)) {
      case 5814:
        return SensorSetupStep.InsertNewSensorNow.insertNowSerializer();
      default:
        return null;
    }
  }

  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
