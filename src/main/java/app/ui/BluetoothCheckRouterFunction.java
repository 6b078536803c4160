/*
 * Kotlin no-argument function that returns the serializer from
 * Route.BluetoothCheckRouter.createSerializer2(). A selector that matches no case gives null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class BluetoothCheckRouterFunction implements Function0 {
  @Override
  public final Object invoke() {
    return invokeInstance(360948);
  }

  private Object invokeInstance(int selector, Object... args) {
    switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 5814:
        return Route.BluetoothCheckRouter.createSerializer2();
    }
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return invokeInstance(selector, args);
  }
}
