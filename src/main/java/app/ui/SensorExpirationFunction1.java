/*
 * One-argument Kotlin function: case 5815 casts its argument to ScreenName and returns what
 * InAppAlertSensorExpirationDialogFragment.onScreenNameChanged gives back for it; other remainders
 * return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogFragment;

import kotlin.jvm.functions.Function1;

public final class SensorExpirationFunction1 implements Function1 {
  @Override
  public final Object invoke(Object p1) {
    return dispatchLocal(838543, p1);
  }

  private Object dispatchLocal(int driverToken, Object... driverArgs) {
    int cipherKey = RandomSource.nextInt3();
    switch (driverToken % (0xBE4E639F ^ cipherKey)) {
      case 5815:
      // A non-ScreenName argument throws ClassCastException here; null passes the cast and reaches
      // the fragment method.
      ScreenName p1 = (ScreenName) driverArgs[0];
      return InAppAlertSensorExpirationDialogFragment.onScreenNameChanged(p1);
      default:
        return null;
    }
  }

  public Object dispatch(int driverToken, Object... driverArgs) {
    return dispatchLocal(driverToken, driverArgs);
  }
}
