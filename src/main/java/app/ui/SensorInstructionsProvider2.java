/*
 * Stateless function with no fields. Its invoke returns whatever
 * SensorRoutes.SensorInstructions.buildSensorInstructionsSerializer produces, calling it afresh on
 * every invocation.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SensorInstructionsProvider2
    implements Function0 {
  private Object dispatchInternal(int selector, Object... args) {
    switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 5814:
        return SensorRoutes.SensorInstructions.buildSensorInstructionsSerializer();
      default:
        return null;
    }
  }

  @Override
  public final java.lang.Object invoke() {
    return (java.lang.Object) dispatchInternal(201750);
  }

  public java.lang.Object dispatch(int selector, java.lang.Object... args) {
    return dispatchInternal(selector, args);
  }
}
