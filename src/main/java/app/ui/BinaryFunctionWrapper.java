/*
 * Adapts a two-argument Kotlin function to a factory call: invoke passes both arguments through
 * the selector dispatch to DeviceDetailModule.provide.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class BinaryFunctionWrapper implements Function2 {
  private Object dispatch(int selector, Object... args) {
    switch (selector % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
      case 5816:
        // Both casts throw ClassCastException if invoke receives arguments of other types.
        return DeviceDetailModule.provide((DeviceDetailComponent) args[0], (DeveloperPickerArgs) args[1]);
      default:
        return null;
    }
  }

  @Override
  public final Object invoke(Object component, Object args) {
    return dispatch(495656, component, args);
  }

  public Object call(int selector, Object... args) {
    return dispatch(selector, args);
  }
}
