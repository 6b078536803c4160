/*
 * One-argument function bound to a sensor-expiration alert dialog fragment. invoke passes its
 * argument, cast to AlertKey, together with the fragment to the fragment class's static
 * onAlertTypeChanged and returns that call's result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.InAppAlertSensorExpirationDialogFragment;

import kotlin.jvm.functions.Function1;

public final class SensorExpirationAlertAction2 implements Function1 {
  public final InAppAlertSensorExpirationDialogFragment fragment;

  private Object dispatchInternal(
      int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5815:
        {
          // A non-AlertKey argument fails with ClassCastException at the call below.
          Object alertKey = (java.lang.Object) args[0];
          return InAppAlertSensorExpirationDialogFragment.onAlertTypeChanged(fragment, (AlertKey) alertKey);
        }
      default:
        return null;
    }
  }

  public SensorExpirationAlertAction2(final InAppAlertSensorExpirationDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final java.lang.Object invoke(java.lang.Object p1) {
    return (java.lang.Object) dispatchInternal(91537, p1);
  }

  public java.lang.Object dispatch(int selector, java.lang.Object... args) {
    return dispatchInternal(selector, args);
  }
}
